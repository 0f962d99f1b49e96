/*
 * Declares the Retrofit HTTP calls for an application and its requisition. These cover Gamma data
 * and auth status lookups, requisition create, submit, cancel and detail, guarantor checks and
 * upload, image listing, upload and deletion, application creation and revocation, operation logs
 * and contract upload. Retrofit builds the implementation from the annotations, and every method
 * returns an RxJava 2 Observable, so the Retrofit instance needs an RxJava 2 call adapter. No path
 * has a leading slash, so each one resolves under the base URL's path. Results come back as either
 * a typed Response or a NullableResponse, and callers must handle the wrapper each method
 * declares.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.AuthStatusInfo;
import com.welbera.mobile.renririo2.model.http.pojo.Guarantor;
import com.welbera.mobile.renririo2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ImageInfo;
import com.welbera.mobile.renririo2.model.http.pojo.NeedImageInfo;
import com.welbera.mobile.renririo2.model.http.pojo.NeedImageType;
import com.welbera.mobile.renririo2.model.http.pojo.Requisition;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApplyService {
    /**
     * 获取申请单的Gamma数据
     */
    @POST("application/getGammaData")
    @FormUrlEncoded
    Observable<Response<String>> getGammaData(@Field("applicationId") String applicationId);

    /**
     * Posts applicationId as a form field to gammaData/query. getGammaData above sends the same
     * field to a different path and gets a Response<String>, while this call yields a
     * NullableResponse, so callers handle the two results differently.
     */
    @POST("gammaData/query")
    @FormUrlEncoded
    Observable<NullableResponse> queryGammaData(@Field("applicationId") String applicationId);

    /**
     * 查询客户鉴权状态
     *
     * @param rId 申请单号
     */
    @GET("application/queryAuthStatus/{rId}")
    Observable<Response<List<AuthStatusInfo>>> queryAuthStatus(@Path("rId") String rId);


    /**
     * Sends rId as a form field to application/refresh and returns the same List<AuthStatusInfo>
     * shape as queryAuthStatus. queryAuthStatus puts rId into the URL path instead, so the value
     * is escaped as a path segment there but form-encoded here.
     */
    @FormUrlEncoded
    @POST("application/refresh")
    Observable<Response<List<AuthStatusInfo>>> refreshAuthStatus(@Field("rId") String rId);


    /**
     * 签约前验证客户鉴权状态是否通过接口
     */
    @GET("requisition/checkAfCustByNo")
    Observable<Response<List<String>>> checkAfCustByNo(@Query("applicationId") String applicationId);


    /**
     * 查询申请单资料是否已上传
     */
    @GET("application/queryIsUpload")
    Observable<NullableResponse> queryIsUpload(@Query("applicationId") String applicationId);

    /********************************************请车申请********************************************/

    /**
     * 查询请车申请记录
     */
    @GET("requisition/query")
    Observable<Response<List<Requisition>>> queryRequisitions(@Query("status") int status, @Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("keyword") String keyword, @Query("page") int page);

    /**
     * 查询全额经销商及其基础信息
     */
    @POST("fullyGuaranteedDealer/query")
    Observable<NullableResponse> fullyGuaranteedDealer();

    /**
     * 查询AH见证人
     */
    @GET("requisition/witnessRecord")
    Observable<Response<List<String>>> getwitnessRecord(@Query("dealCode") String dealCode);

    /**
     * 创建申请
     */
    @POST("requisition/{rId}")
    Observable<NullableResponse> requisitionApply(@Path("rId") String rId);

    /**
     * 上传ecm操作
     */
    @POST("ecm/postpositionUpload")
    @FormUrlEncoded
    Observable<Response<String>> postImageUpload(@Field("rId") String rId);

    /**
     * 更新基础信息
     */
    @POST("requisition/baseinfo/{rId}")
    @FormUrlEncoded
    Observable<NullableResponse> inputBaseInfo(@Path("rId") String rID, @Field("baseInfo") String baseInfo);

    /**
     * 更新信息变更标识
     */
    @POST("infomation/change")
    @FormUrlEncoded
    Observable<NullableResponse> infoChange(@Field("rId") String rId, @Field("operator") int operator);

    /**
     * 提交请车申请
     */
    @POST("requisition/{rId}")
    Observable<NullableResponse> submitRequisition(@Path("rId") String rID);


    /**
     * 请车申请(重传)
     */
    @POST("requisition/verify/{rId}")
    Observable<NullableResponse> confirmRequisition(@Path("rId") String rId);

    /**
     * 取消申请
     */
    @DELETE("requisition/{rId}")
    Observable<NullableResponse> cancelRequisition(@Path("rId") String rID);

    /**
     * 批量取消申请
     */
    @POST("requisition/cancel")
    @FormUrlEncoded
    Observable<NullableResponse> cancelBatchRequisition(@Field("rId") String[] rIDs, @Field("operator") String operator);

    /**
     * 查询请车申请详情
     */
    @GET("requisition/{rId}")
    Observable<Response<Requisition>> queryRequisitionDetail(@Path("rId") String rID);

    @POST("user/getguarantor")
    Observable<Response<Guarantor>> getGuarantor(@Query("rId") String rId);

    /**
     * 判断是否需要担保人
     */
    @POST("guarantor/check")
    @FormUrlEncoded
    Observable<Response<Integer>> checkGuarantor(@Field("rId") String rId, @Field("coborrowerFlag") String coborrowerFlag,
                                                 @Field("guarantorFirstFlag") String guarantorFirstFlag, @Field("guarantorSecondFlag") String guarantorSecondFlag,
                                                 @Field("marriageCode") String marriageCode, @Field("marriageName") String marriageName, @Field("spouseId") String spouseId,
                                                 @Field("spouseName") String spouseName, @Field("spousePhone") String spousePhone, @Field("spouseMonthlyIncome") String spouseMonthlyIncome);


    /**
     * 上送担保人信息
     */
    @POST("user/guarantor")
    @FormUrlEncoded
    Observable<NullableResponse> selectGuarantor(@Field("rId") String rId, @Field("marriageCode") String marriageCode, @Field("marriageName") String marriageName,
                                                 @Field("spouseId") String spouseId, @Field("spouseName") String spouseName, @Field("spousePhone") String spousePhone,
                                                 @Field("spouseMonthlyIncome") String spouseMonthlyIncome, @Field("coborrowerFlag") String coborrowerFlag,
                                                 @Field("coborrowerRelation") String coborrowerRelation, @Field("coborrowerName") String coborrowerName,
                                                 @Field("coborrowerId") String coborrowerId, @Field("coborrowerPhone") String coborrowerPhone, @Field("guarantorFirstFlag") String guarantorFirstFlag,
                                                 @Field("guarantorFirstRelation") String guarantorFirstRelation, @Field("guarantorFirstName") String guarantorFirstName,
                                                 @Field("guarantorFirstId") String guarantorFirstId, @Field("guarantorFirstPhone") String guarantorFirstPhone,
                                                 @Field("guarantorSecondFlag") String guarantorSecondFlag, @Field("guarantorSecondRelation") String guarantorSecondRelation,
                                                 @Field("guarantorSecondName") String guarantorSecondName, @Field("guarantorSecondId") String guarantorSecondId,
                                                 @Field("guarantorSecondPhone") String guarantorSecondPhone);


    /**
     * 按节点获取已上传图片的类型
     */
    @GET("ecm/funding/getImageByNodeId")
    Observable<Response<List<NeedImageType>>> getImageByNodeId(@Query("instanceId") String instanceId, @Query("appCode") String appCode, @Query("nodeId") String nodeId);

    /**
     * 获取所有需要上传的图片
     */
    @GET("ecm/funding/getMustUploadData")
    Observable<Response<List<NeedImageInfo>>> getMustUploadData(@Query("instanceId") String instanceId, @Query("status") String status, @Query("loanType") String loanType, @Query("issimpleCH") String issimpleCH);


    /**
     * 图片列表的获取
     */
    @POST("ecm/funding/show")
    @FormUrlEncoded
    Observable<Response<List<ImageInfo>>> getImage(@Field("instanceId") String instanceId, @Field("appCode") String appCode, @Field("spCode") String spCode);

    /**
     * 图片列表类型详情的获取
     */
    @POST("ecm/funding/showdetial")
    @FormUrlEncoded
    Observable<Response<List<ImageInfo>>> getImageDetail(@Field("instanceId") String instanceId, @Field("typeDetial") String typeDetial, @Field("appCode") String appCode, @Field("spCode") String spCode);


    /**
     * 获取需要上传的图片总数
     */
    @GET("ecm/funding/getAllImagesCount")
    Observable<Response<List<ImageInfo>>> getAllImagesCount(@Query("instanceId") String instanceId, @Query("appCode") String appCode);

    /**
     * 开始上传图片
     */
    @POST("ecm/funding/saveImage")
    @Multipart
    Observable<NullableResponse> saveImage(@Query("instanceId") String instanceId, @Query("appCode") String appCode, @Query("nodeId") String nodeId, @PartMap Map<String, RequestBody> mapBody);


    /**
     * Multipart POST that puts five values in the URL query string: instanceId, appCode, spCode,
     * nodeId and the int method, which is always sent, 0 included. Each entry of mapBody becomes
     * one part named by its key. It differs from saveImage above only in its path and in adding
     * spCode and method. A null map, or a null key or value inside it, makes Retrofit fail the
     * request with an error.
     */
    @POST("ecm/funding/upload")
    @Multipart
    Observable<NullableResponse> uploadImage(@Query("instanceId") String instanceId, @Query("appCode") String appCode,
                                             @Query("spCode") String spCode, @Query("nodeId") String nodeId, @Query("method") int method, @PartMap Map<String, RequestBody> mapBody);


    /**
     * 删除ecm图片
     */
    @POST("ecm/delete")
    @FormUrlEncoded
    Observable<NullableResponse> deleteImage(@Field("rId") String rId, @Field("nodeId") String nodeId,
                                             @Field("pic") String[] pic);


    /**
     * 删除正式上传图片前面已经上传成功的图片删除
     */
    @POST("ecm/funding/deleteLocalImage")
    @FormUrlEncoded
    Observable<NullableResponse> deleteLocalImage(@Field("instanceId") String instanceId, @Field("nodeId") String nodeId, @Field("realPath") String realPath);

    /**
     * 通知接口
     *
     * @param applicationId 申请单号
     * @param location      地址编码
     */
    @POST("application/createApplication")
    @FormUrlEncoded
    Observable<NullableResponse> createApplication(@Field("spCode") String spCode, @Field("loanType") String loanType, @Field("applicationId") String applicationId, @Field("location") String location,
                                                   @Field("vinNumber") String vinNumber, @Field("deviceType") String deviceType, @Field("deviceImei") String deviceImei, @Field("deviceName") String deviceName,
                                                   @Field("deviceOperator") String deviceOperator, @Field("deviceNetType") String deviceNetType, @Field("customerName") String customerName,
                                                   @Field("typeOfCertificate") String typeOfCertificate, @Field("customerId") String customerId, @Field("coborrowerRelation") String coborrowerRelation,
                                                   @Field("coborrowerName") String coborrowerName, @Field("typeOfCertificateCobo") String typeOfCertificateCobo, @Field("coborrowerId") String coborrowerId,
                                                   @Field("guarFirstRelation") String guarFirstRelation, @Field("guarantorFirstName") String guarantorFirstName, @Field("guarantorFirstId") String guarantorFirstId,
                                                   @Field("typeOfCertificateGua1") String typeOfCertificateGua1, @Field("guarSecondRelation") String guarSecondRelation, @Field("guarantorSecondName") String guarantorSecondName,
                                                   @Field("typeOfCertificateGua2") String typeOfCertificateGua2, @Field("guarantorSecondId") String guarantorSecondId);

    /**
     * Posts applicationId and status as two form fields. status is a String here but an int in
     * queryRequisitions, so the caller must turn a numeric code into text before passing it.
     */
    @POST("application/beforePreTrialRevoke")
    @FormUrlEncoded
    Observable<NullableResponse> beforePreTrialRevoke(@Field("applicationId") String applicationId,
                                                      @Field("status") String status);

    /**
     * Posts twelve String form fields for one applicationId, among them location, device, network
     * and taskCode values. deviceOperator and deviceNetType have the same names as fields in
     * createApplication. The device type and id, however, go out here as equipmentType and
     * equipmentId, not deviceType and deviceImei, so values reused between the two calls must be
     * mapped to the other names. Any argument passed as null is left out of the body.
     */
    @POST("application/orderOperationLog")
    @FormUrlEncoded
    Observable<NullableResponse> orderOperationLog(@Field("applicationId") String applicationId, @Field("location") String location,
                                                   @Field("equipmentType") String equipmentType, @Field("equipmentId") String equipmentId,
                                                   @Field("deviceOperator") String deviceOperator, @Field("deviceNetType") String deviceNetType,
                                                   @Field("taskCode") String taskCode, @Field("osVersion") String osVersion,
                                                   @Field("model") String model, @Field("manufacturer") String manufacturer,
                                                   @Field("power") String power, @Field("mac") String mac);

    /**
     * Posts three form fields, each a single String that this interface passes on without
     * conversion. Any structured contract or supplement data must already be encoded as text by
     * the caller, in the same way inputBaseInfo takes baseInfo as one String.
     */
    @POST("contract/uploadContract")
    @FormUrlEncoded
    Observable<NullableResponse> uploadContract(@Field("contractOptParam")String contractOptParam,
                                                @Field("contractInfo")String contractInfo,
                                                @Field("supplementInfo")String supplementInfo);

    /**
     * 查询工单后续资料详情
     */
    @GET("application/getApplicationInfo")
    Observable<Response<GuarantorInfo>> queryApplyInfo(@Query("applicationId") String applicationId);
}
