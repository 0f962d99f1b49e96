/*
 * Declares the Retrofit endpoints for the funding workflow: listing and detailing pending
 * applications, checking models, cards and contracts, printing and submitting contracts and
 * repayment plans, and cancelling or releasing cases. Most calls put their arguments in the query
 * string, several submits are form-encoded, and createHomeVisit takes a full URL and a token
 * header. The annotation value, not the Java parameter name, is what the server receives:
 * getWitness, for example, sends applyNo as custId. Each Observable issues its request only when
 * subscribed.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.AreaInfo;
import com.welbera.mobile.renririo2.model.http.pojo.BankDict;
import com.welbera.mobile.renririo2.model.http.pojo.BaseDict;
import com.welbera.mobile.renririo2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.renririo2.model.http.pojo.CheckUserPerInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.FlowInfo;
import com.welbera.mobile.renririo2.model.http.pojo.FundingApply;
import com.welbera.mobile.renririo2.model.http.pojo.HomeVisitTask;
import com.welbera.mobile.renririo2.model.http.pojo.LoanContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.LoanModelData;
import com.welbera.mobile.renririo2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.renririo2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.renririo2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.renririo2.model.http.pojo.Ticket;
import com.welbera.mobile.renririo2.model.http.pojo.VisiterTask;
import com.welbera.mobile.renririo2.model.http.resbean.BackDetailBean;
import com.welbera.mobile.renririo2.model.http.resbean.ContractBean;
import com.welbera.mobile.renririo2.model.http.resbean.ModelCheck;
import com.welbera.mobile.renririo2.model.http.resbean.PaytoInfo;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FundingService {
    /**
     * loanType is a primitive int, so it is always sent, while a null instanceId is dropped from
     * the query.
     */
    @POST("funding/backDetail")
    Observable<Response<BackDetailBean>> fundingBackDetail(@Query("instanceId") String instanceId, @Query("loanType") int loanType);

    /**
     * The whole requisition travels as one form field named fundingRequistion, so params must
     * already be in string form. It is marked deprecated.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("funding/backSubmit")
    Observable<NullableResponse> fundingBackSubmit(@Field("fundingRequistion") String params);

    /**
     * Pages with page and pageSize, while needDealApplyList pages with currentPage, so any shared
     * paging code must use each endpoint's own parameter name.
     */
    @POST("funding/applyList")
    Observable<Response<List<FundingApply>>> fundingApplyList(@Query("status") int status, @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("funding/payto")
    Observable<Response<List<PaymentToInfo>>> getPayto(@Query("custId") String custId);

    /**
     * Looks up a single PaytoInfo by tkname, unlike getPayto, which returns a list of
     * PaymentToInfo for a custId.
     */
    @POST("funding/paytoInfo")
    Observable<Response<PaytoInfo>> getPaytoInfo(@Query("tkname") String tkname);

    @POST("funding/modelcheck")
    Observable<Response<ModelCheck>> modelCheck(@Query("instanceId")String instanceId,
                                                @Query("modelId")String modelId);

    /**
     * cardBin is the only value sent; the caller decides how many card digits it contains.
     */
    @POST("funding/checkCardBin")
    Observable<Response<BankDict>> checkCardBin(@Query("cardBin") String cardBin);

    /**
     * Uses the same path and query names as queryDictionarys in SystemService but decodes the
     * result into AreaInfo items instead of BaseArea, so both types have to fit this endpoint's
     * response.
     */
    @POST("borrower/area")
    Observable<Response<List<AreaInfo>>> area(@Query("type") String type, @Query("address") String address);

    /**
     * Takes the same instanceId, loanType and custNo trio as queryContract, which calls
     * funding/queryContract and returns a ContractBean.
     */
    @POST("funding/checkContract")
    Observable<Response<ContractInfo>> checkContract(@Query("instanceId") String instanceId, @Query("loanType") int loanType, @Query("custNo") String custNo);

    /**
     * Sends fourteen String query parameters. Retrofit omits any that are null, so unused fields
     * such as the GPS values can be skipped by passing null. The arguments are positional, so
     * callers must follow this order exactly.
     */
    @POST("funding/printContract")
    Observable<Response<CheckNoticeInfo>> printContract(@Query("contractNo") String contractNo,
                                                     @Query("instanceId") String instanceId,
                                                     @Query("templateName") String templateName,
                                                     @Query("contractType") String contractType,
                                                     @Query("affiliatedUnits") String affiliatedUnits,
                                                     @Query("contactsPhone") String contactsPhone,
                                                     @Query("gpsInstallCity") String gpsInstallCity,
                                                     @Query("gpsInstallProvince") String gpsInstallProvince,
                                                     @Query("gpsSupplier") String gpsSupplier,
                                                     @Query("guaKaoContacts") String guaKaoContacts,
                                                     @Query("guaKaoWorkAddress") String guaKaoWorkAddress,
                                                     @Query("installationTime") String installationTime,
                                                     @Query("registeredAddress") String registeredAddress,
                                                     @Query("unifiedSocialCreditCode") String unifiedSocialCreditCode);

    /**
     * Deprecated. It sends the instanceId, opinion, opinionDetail and contractInfo fields that
     * inputContractSubmit also sends before its sendAddress.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("funding/printContractSubmit")
    Observable<NullableResponse> printContractSubmit(@Field("instanceId") String instanceId,
                                                  @Field("opinion") int opinion,
                                                  @Field("opinionDetail") String opinionDetail,
                                                  @Field("contractInfo") String contractInfo
    );

    /**
     * Form-encoded, so the values travel in the request body, not the URL. opinion is an int here
     * but a String in contractInputCommit, which posts the same field names to
     * contract/contractInputCommit.
     */
    @FormUrlEncoded
    @POST("funding/inputContractSubmit")
    Observable<NullableResponse> inputContractSubmit(@Field("instanceId") String instanceId,
                                              @Field("opinion") int opinion,
                                              @Field("opinionDetail") String opinionDetail,
                                              @Field("contractInfo") String contractInfo,
                                              @Field("sendAddress")String sendAddr);


    /**
     * Sends the same four leading fields as inputContractSubmit, followed by supplementInfo in
     * place of sendAddress.
     */
    @FormUrlEncoded
    @POST("funding/uploadContract")
    Observable<NullableResponse> uploadContract(@Field("instanceId") String instanceId,
                                                       @Field("opinion") int opinion,
                                                       @Field("opinionDetail") String opinionDetail,
                                                       @Field("contractInfo") String contractInfo,
                                                       @Field("supplementInfo")String supplementInfo
    );

    /**
     * Because opinion is a String here, it can be null and is then left out of the form body,
     * which the int versions cannot do.
     */
    @FormUrlEncoded
    @POST("contract/contractInputCommit")
    Observable<NullableResponse> contractInputCommit(@Field("instanceId") String instanceId,
                                              @Field("opinion") String opinion,
                                              @Field("opinionDetail") String opinionDetail,
                                              @Field("contractInfo") String contractInfo,
                                              @Field("sendAddress") String sendAddr);

    /**
     * Returns CheckNoticeInfo like printContract and saveCheckNotice, keyed by contractNo,
     * instanceId and contractType.
     */
    @POST("funding/printRepaymentPlan")
    Observable<Response<CheckNoticeInfo>> printRepaymentPlan(@Query("contractNo") String contractNo,
                                                             @Query("instanceId") String instanceId,
                                                             @Query("contractType") String contractType);

    /**
     * 审批提交
     */
    @Deprecated
    @FormUrlEncoded
    @POST("funding/approvalSubmit")
    Observable<NullableResponse> approvalSubmit(@Field("instanceId") String instanceId,
                                                @Field("opinion") int approval,
                                                @Field("opinionDetail") String approvalOpinion
    );

    // 需处理申请查询列表
    @POST("upcoming/list")
    Observable<Response<List<NeedDealInfo>>> needDealApplyList(@Query("status") int status, @Query("keyWord") String keyWord, @Query("currentPage") int pageNum, @Query("pageSize") int pageSize);

    //需处理申请查询详情
    @GET("upcoming/upcomingDetail")
    Observable<Response<NeedDealInfo>> needDealApplyDetail(@Query("applicationId") String applicationId, @Query("instanceId") String instanceId);

    //获取审批状态
    @GET("fullInfo/queryManagerTaskList")
    Observable<Response<List<FlowInfo>>> queryManagerTaskList(@Query("instanceId") String applicationId);

    /**
     * A GET with no typed payload; a null status is dropped from the query.
     */
    @GET("funding/toFullInfoView")
    Observable<NullableResponse> toFullInfoView(@Query("instanceId") String instanceId, @Query("status") String status);

    @POST("funding/submitNotice")
    Observable<NullableResponse> submitNotice(@Query("instanceId") String instanceId, @Query("custNo") String custNo, @Query("approve") String approve, @Query("custType") String custType);

    @POST("application/preReviewRefusedToSubmit")
    Observable<NullableResponse> preReviewRefusedToSubmit(@Query("instanceId") String instanceId);

    /**
     * loanType is always sent as an int, while a null String id is dropped. The result uses
     * BaseDict, the same item type as SystemService.getOptionInfo.
     */
    @POST("funding/model")
    Observable<Response<List<BaseDict>>> getFundingModel(@Query("custId") String custId,
                                                         @Query("fldMakeId") String fldMakeId,
                                                         @Query("loanType") int loanType,
                                                         @Query("instanceId")String instanceId);

    /**
     * The instanceId argument goes out under the wire name custRequestNo, the name that
     * createContractFile and creditVerifyBack also use for their groupCode argument.
     */
    @POST("fullInfo/applicationFullCancle")
    Observable<NullableResponse> applicationFullCancle(@Query("custRequestNo") String instanceId, @Query("status") String status);

    //查询贷款期数与利率
    @POST("funding/queryLoanModel")
    Observable<Response<List<LoanModelData>>> getLoanModelData(@Query("loanType") String credit);

    /**
     * 生成合同文件
     */
    @POST("funding/createContractFile")
    Observable<NullableResponse> createContractFile(@Query("custRequestNo") String groupCode);

    /**
     * A parameterless GET, so every call sends an identical request.
     */
    @GET("upcoming/checkSubUserPermission")
    Observable<Response<CheckUserPerInfo>> checkSubUserPermission();



    /**
     * 客户需要补充的材料信息
     */
    @POST("information/getWitness")
    Observable<Response<List<Ticket>>> getWitness(@Query("custId") String applyNo);

    /**
     * 签订电子合同
     */
    @POST("funding/queryContract")
    Observable<Response<ContractBean>> queryContract(@Query("instanceId") String groupCode,@Query("loanType") int loanType,@Query("custNo") String contractNo);

    @POST
    Observable<VisiterTask> createHomeVisit(@Header("token") String headToken,
                                               @Url String mUrl,
                                               @Body HomeVisitTask homeVisitTask);
    @POST("funding/saveCheckNotice")
    Observable<Response<CheckNoticeInfo>> saveCheckNotice(@Query("instanceId") String instanceId,
                                                          @Query("custName") String custName,
                                                          @Query("custNo") String custNo,
                                                          @Query("documentNo") String documentNo);

    /**
     * 云端案件释放
     */
    @POST("fullInfo/creditVerifyBack")
    Observable<NullableResponse> creditVerifyBack(@Query("custRequestNo") String groupCode);

    //购销合同签订信息查询
    @GET("funding/queryLoanContract")
    Observable<Response<LoanContractInfo>> queryLoanContract(@Query("custRequestNo") String custRequestNo,
                                                             @Query("applicationId") String applicationId,
                                                             @Query("queryFlag") String queryFlag);

    //购销合同签订提交
    @POST("funding/submitLoanContract")
    Observable<NullableResponse> submitLoanContract(@Query("contractNo") String contractNo,
                                                            @Query("custRequestNo") String custRequestNo,
                                                            @Query("approval") String approval,
                                                            @Query("approvalOpinion") String approvalOpinion,
                                                            @Query("typeList") String typeList);

    //查询经办节点信息
    @POST("funding/getApplyBaseInfo")
    Observable<Response<SupplementInfo>> getApplyBaseInfo(@Query("instanceId") String groupCode);


    /**
     * The payload is a bare String inside Response, and the caller interprets it; fldModelid is
     * the only argument.
     */
    @POST("funding/fldcheck")
    Observable<Response<String>> fldCheck(@Query("fldModelid") String fldModelid);


}
