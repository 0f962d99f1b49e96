/*
 * Declares the Retrofit endpoints for identity checks: liveness checks from a handheld photo at
 * login, at registration and for a new application, ID card recognition, and card-number
 * verification. Liveness calls combine a PartMap of text parts with separately built
 * MultipartBody.Part values for device details and the photo, so the caller builds each part with
 * its own name and content. Application calls put the request id in the path as rId, while login
 * and registration identify the user by loginName in the query.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.renririo2.model.http.pojo.Requisition;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ocrIdentityCard is the only method that names its parts inline. Each name embeds a closing quote
 * and a filename, which Retrofit writes into the Content-Disposition header, giving a part named
 * fontfile with filename front.jpg and one named backfile with filename back.jpg. The other
 * multipart methods use MultipartBody.Part objects that already carry their names.
 */
public interface IntelligentService {
    /**
     * 登录页面，远程手持照片活体验证
     */
    @Multipart
    @POST("user/living")
    Observable<NullableResponse> faceLogin(@Query("loginName")String loginName,
                                           @PartMap Map<String, RequestBody> deviceType,
                                           @Part MultipartBody.Part deviceImei,
                                           @Part MultipartBody.Part phoneImage);

    /**
     * 注册页面，远程手持照片活体验证
     */
    @Multipart
    @POST("register/living")
    Observable<NullableResponse> faceRegister(@Query("loginName")String loginName,
                                              @PartMap Map<String, RequestBody> deviceType,
                                              @Part MultipartBody.Part deviceImei,
                                              @Part MultipartBody.Part deviceName,
                                              @Part MultipartBody.Part phoneImage);

    /**
     * 身份证识别，新申请页面，驱动识别
     */
    @Multipart
    @POST("intelligent/idocr")
    Observable<Response<Requisition>> ocrIdentityCard(@Query("phoneNum")   String phoneNum,
                                              @Query("spCode")     String spCode,
                                              @Query("loanType")    int loanType,
                                              @Query("deviceType") int deviceType,
                                              @Query("deviceImei") String deviceImei,
                                              @Query("deviceName") String deviceName,
                                              @Query("deviceOperator") int deviceOperator,
                                              @Query("deviceNetType")int deviceNetType,
                                              @Query("location")  String location,
                                              @Part("fontfile\"; filename=\"front.jpg") RequestBody frontImage,
                                              @Part("backfile\"; filename=\"back.jpg") RequestBody backImage);
    /**
     * 身份证识别，注册页面，驱动识别
     */
    @Multipart
    @POST("register/idocr")
    Observable<Response<IdCardInfo>> ocrRegister(@Part MultipartBody.Part frontImage);

    /**
     * 身份证校验，注册页面
     */
    @FormUrlEncoded
    @POST("intelligent/verifyElement/{rId}")
    Observable<NullableResponse> verifyElement(@Path("rId") String rid,
                                               @Field("cardNumber") String cardNo,
                                               @Field("phoneNumber") String phoneNumber);

    /**
     * 活体检测，新申请，待后台受理
     */
    @Multipart
    @POST("intelligent/living/{rId}")
    Observable<NullableResponse> checkliving(@Path("rId")           String rid,
                                             @PartMap Map<String, RequestBody> deviceType,
                                             @Part MultipartBody.Part deviceImei,
                                             @Part MultipartBody.Part deviceOperator,
                                             @Part MultipartBody.Part deviceNetType,
                                             @Part MultipartBody.Part deviceName,
                                             @Part MultipartBody.Part phoneImage);
}
