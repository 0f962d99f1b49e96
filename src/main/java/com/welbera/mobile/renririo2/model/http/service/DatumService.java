/*
 * Declares the Retrofit endpoints for customer mailing records, funding image upload and lookup,
 * supplementary material submission, and email sharing of generated files. Retrofit's RxJava
 * adapter sends a request only when the returned Observable is subscribed. Most arguments travel
 * as URL query parameters even on POST, except where a method is form-encoded, multipart or takes
 * a serialized body. getMailList and downloadMail take the same filter set, so a screen can page
 * through a filtered selection and then export that same selection.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.renririo2.model.http.pojo.DatumInfo;
import com.welbera.mobile.renririo2.model.http.pojo.EmailShareInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ImageType2;
import com.welbera.mobile.renririo2.model.http.pojo.MailInfo;
import com.welbera.mobile.renririo2.model.http.pojo.MailingInfo;
import com.welbera.mobile.renririo2.model.http.pojo.UploadedImageInfo;
import com.welbera.mobile.renririo2.model.http.resbean.MailNotice;
import com.welbera.mobile.renririo2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, and every relative path resolves
 * against the base URL of the Retrofit instance that creates it.
 */
public interface DatumService {

    /**
     * 邮寄信息查询
     *
     * @param spAccount   申请人
     * @param status      待处理状态
     * @param customerId  客户编号
     * @param customerName 客户姓名
     * @param fastFreightNo 快递单号
     * @param funStartDate  放款开始日期
     * @param funEndDate    放款结束日期
     * @param mailStatus  寄送状态
     * @param overdue  是否逾期
     */
    @POST("mail/list")
    Observable<Response<List<CustMailInfo>>> getMailList(@Query("spAccount")String spAccount,
                                                            @Query("status")int status,
                                                            @Query("customerId") String customerId,
                                                            @Query("customerName") String customerName,
                                                            @Query("fastFreightNo") String fastFreightNo,
                                                            @Query("funStartDate") String funStartDate,
                                                            @Query("funEndDate") String funEndDate,
                                                            @Query("mailStatus") int mailStatus,
                                                            @Query("overdue") int overdue,
                                                            @Query("page") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * Sends the same nine filters as getMailList but no page or pageSize, and returns one
     * EmailShareInfo instead of a list. The int filters are always sent because primitives cannot
     * be null, while Retrofit leaves a null String filter out of the query string.
     */
    @POST("mail/download")
    Observable<Response<EmailShareInfo>> downloadMail(@Query("spAccount")String spAccount,
                                                           @Query("status")int status,
                                                           @Query("customerId") String customerId,
                                                           @Query("customerName") String customerName,
                                                           @Query("fastFreightNo") String fastFreightNo,
                                                           @Query("funStartDate") String funStartDate,
                                                           @Query("funEndDate") String funEndDate,
                                                           @Query("mailStatus") int mailStatus,
                                                           @Query("overdue") int overdue);

    //修改图像信息

    @Multipart
    @POST("ecm/funding/upload")
    Observable<NullableResponse> uploadImage(@Query("instanceId") String instanceId,
                                             @Query("nodeId") String nodeId,
                                             @Query("appCode") String appCode,
                                             @Query("spCode") String spCode,
                                             @PartMap Map<String, RequestBody> map
    );

    //获取已上传的图像信息

    @POST("ecm/funding/getEcmImageInfo")
    Observable<Response<UploadedImageInfo>> getEcmImageInfo(@Query("instanceId") String instanceId, @Query("appCode") String appCode);

    //获取模板图像信息

    @POST("ecm/funding/show")
    Observable<Response<List<ImageType2>>> getImage(@Query("instanceId") String instanceId, @Query("appCode") String appCode, @Query("spCode") String spCode);

    //根据资料图像进行获取详细信息

    @POST("ecm/funding/showdetial")
    Observable<Response<List<ImageType2>>> getImageDetail(@Query("instanceId") String instanceId,
                                                          @Query("appCode") String appCode,
                                                          @Query("spCode") String spCode,
                                                          @Query("typeDetial") String typeDetial
    );

    //补充资料信息
    @POST("funding/queryImageInfo")
    Observable<Response<SupplyInfoBean>> getSupplyInfo(@Query("instanceId") String instanceId, @Query("loanType") int loanType);

    /**
     * 提交补充信息和合同信息
     */
    @FormUrlEncoded
    @POST("funding/submitImageInfo")
    Observable<NullableResponse> submitImageInfo(@Field("status") int status,
                                                       @Field("opinionDetail") String opinionDetail,
                                                       @Field("contractInfo") String contractInfo);

    /**
     * No parameters are declared, so every call sends an identical request.
     */
    @POST("mail/notice")
    Observable<Response<MailNotice>> getMailNotice();

    /**
     * 邮寄信息接口
     */
    @POST("mail/exportMailingList")
    Observable<Response<CheckNoticeInfo>> exportMailingList(@Body MailingInfo mailingInfo);

    /**
     * Takes the same MailingInfo type that exportMailingList sends, serialized as the request body
     * by the converter, so one filled object can serve both calls. Retrofit rejects a null body
     * argument before sending.
     */
    @POST("mail/submitMailingList")
    Observable<NullableResponse> submitMailingList(@Body MailingInfo info);

    /**
     * Form-encoded: Retrofit writes one instanceId field for each array element and turns mailInfo
     * into a single field through its string conversion, which for a plain object is toString.
     * Callers get a compiler warning because it is marked deprecated.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("mail/submit")
    Observable<NullableResponse> mailSubmit(@Field("instanceId") String[] instanceIds,
                                            @Field("mailInfo") MailInfo mailInfo);

    /**
     * All seven values go in the query string, and any null String is dropped. It shares fileType,
     * instanceId, checkType, custName, trackNumber and isCheckElse with getShareSubject and adds
     * filePath.
     */
    @POST("funding/sendEmail")
    Observable<NullableResponse>  emailInformation(@Query("fileType")String fileType,
                                                @Query("filePath") String filePath,
                                                @Query("checkType")String checkType,
                                                @Query("isCheckElse")String isCheckElse,
                                                @Query("instanceId")String instanceId,
                                                @Query("custName")String custName,
                                                @Query("trackNumber")String trackNumber);

    /**
     * Takes the same identifying values as emailInformation except filePath, but in a different
     * order, so positional callers must follow this list and not that one.
     */
    @POST("funding/getShareSubject")
    Observable<Response<EmailShareInfo>> getShareSubject(@Query("fileType")String fileType,
                                                @Query("instanceId")String instanceId,
                                                @Query("checkType")String checkType,
                                                @Query("custName")String custName,
                                                @Query("trackNumber")String trackNumber,
                                                @Query("isCheckElse")String isCheckElse);

    /**
     * The only GET here; a null keyWord is left out of the URL instead of being sent as an empty
     * value.
     */
    @GET("mail/queryMailCustomer")
    Observable<Response<List<DatumInfo>>> queryMailCustomer(@Query("keyWord")String keyWord);

}
