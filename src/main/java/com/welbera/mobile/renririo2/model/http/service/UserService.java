/*
 * Declares the user and account HTTP endpoints as a Retrofit interface, covering sign-in and
 * sign-out, passwords, identity checks, registration, account management, and dealer and task
 * lookups. Each method returns an RxJava Observable that wraps either Response<T>, when the reply
 * carries a typed payload, or NullableResponse, when the call returns no data. The annotations
 * decide where each argument goes. @Field values go in a form-encoded body, @Query values in the
 * URL query string, @Part values in a multipart body, and @Path values are substituted into the
 * URL path.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.http.pojo.DealInfo;
import com.welbera.mobile.renririo2.model.http.pojo.DealStatusInfo;
import com.welbera.mobile.renririo2.model.http.pojo.DistributeInfo;
import com.welbera.mobile.renririo2.model.http.pojo.SpInfo;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    /**
     * desc：登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Response<UserInfo>> login(
            @Field("loginName") String loginName,
            @Field("password") String password,
            @Field("smsCode") String smsCode,
            @Field("deviceType") int deviceType,
            @Field("deviceImei") String deviceImei,
            @Field("deviceName") String deviceName,
            @Field("deviceOperator") int deviceOperator,
            @Field("deviceNetType") int deviceNetType,
            @Field("location") String location,
            @Field("osVersion") String osVersion,
            @Field("model") String model,
            @Field("manufacturer") String manufacturer,
            @Field("power") String power,
            @Field("mac") String mac
    );

    /**
     * 切换经销商账户登录
     */
    @FormUrlEncoded
    @POST("user/changeSpLogin")
    Observable<Response<UserInfo>> changeSpLogin(
            @Field("loginName") String loginName,
            @Field("oldSpCode") String oldSpCode,
            @Field("newSpCode") String newSpCode,
            @Field("deviceType") int deviceType,
            @Field("deviceImei") String deviceImei,
            @Field("deviceName") String deviceName,
            @Field("deviceOperator") int deviceOperator,
            @Field("deviceNetType") int deviceNetType,
            @Field("location") String location,
            @Field("osVersion") String osVersion,
            @Field("model") String model,
            @Field("manufacturer") String manufacturer,
            @Field("power") String power,
            @Field("mac") String mac
    );

    /**
     * desc：token登录
     */
    @POST("user/token")
    Observable<Response<UserInfo>> checkUser();

    /**
     * desc：注销
     */
    @POST("user/logout")
    Observable<NullableResponse> logout();

    /**
     * desc：重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<NullableResponse> resetPassword(
            @Field("loginName") String loginName,
            @Field("newPassword") String newPassword,
            @Field("smsCode") String smsCode
    );

    /**
     * desc：修改密码
     */
    @FormUrlEncoded
    @POST("user/modifyPassword")
    Observable<NullableResponse> modifyPassword(
            @Field("password") String password,
            @Field("newPassword") String newPassword
    );

    /**
     * desc：实名认证
     */
    @Multipart
    @POST("user/realnameAuth")
    Observable<NullableResponse> realnameAuth(
            @Query("loginName") String loginName,
            @Query("userName") String userName,
            @Query("idCard") String idCard,
            @Part MultipartBody.Part image
    );


    /**
     * 写入离职状态
     */
    @FormUrlEncoded
    @POST("user/resign")
    Observable<NullableResponse> resignQuitJobStatus(
            @Field("account") String account
    );


    /**
     * desc：实名认证之前，校验账号是否有效
     */
    @POST("user/realnameAuthCheckLoginName")
    Observable<NullableResponse> realnameAuthCheckLoginName(
            @Query("loginName") String loginName,
            @Query("userName") String userName,
            @Query("idCard") String idCard
    );

    /**
     * 添加经销商账号
     */
    @FormUrlEncoded
    @POST("user/addSpAccount")
    Observable<NullableResponse> addSpAccount(
            @Field("loginName") String loginName,
            @Field("dealerCode") String[] dealerCode
    );

    /**
     * desc：用户信息完善填写
     */
    @Multipart
    @POST("user/perfect")
    Observable<NullableResponse> perfect(
            @Query("loginName") String loginName,
            @Query("userName") String userName,
            @Query("idCard") String idCard,
            @Query("dealerCode") String dealerCode,
            @Query("province") String province,
            @Query("city") String city,
            @Query("county") String county,
            @Query("detailAddress") String detailAddress,
            @Part MultipartBody.Part image
    );

    /**
     * desc：用户注册
     * The password and SMS code travel as multipart form fields, never in the URL.
     */
    @Multipart
    @POST("user/register")
    Observable<NullableResponse> register(
            @Query("loginName") String loginName,
            @Query("userName") String userName,
            @Query("idCard") String idCard,
            @Query("dealerCode") String dealerCode,
            @Query("province") String province,
            @Query("city") String city,
            @Query("county") String county,
            @Query("detailAddress") String detailAddress,
            @Part("password") RequestBody password,
            @Part("smsCode") RequestBody smsCode,
            @Part MultipartBody.Part image
    );

    /**
     * desc：查询账户列表
     */
    @GET("user/account/query")
    Observable<Response<List<UserInfo>>> queryAccounts(
            @Query("status") int status,
            @Query("keyword") String keyword,
            @Query("page") int page
    );

    /**
     * desc：经理激活或者停用申请
     */
    @FormUrlEncoded
    @POST("user/account/manage")
    Observable<NullableResponse> manage(
            @Field("loginName") String loginName,
            @Field("dealCode") String dealerCode,
            @Field("spRole") String spRole,
            @Field("operate") int opearte
    );

    /**
     * desc：获取个人账户信息
     */
    @GET("user/account/{spaccount}")
    Observable<Response<UserInfo>> getUserInfo(@Path("spaccount") String loginName);

    /**
     * desc：获取经销商信息的列表
     */
    @FormUrlEncoded
    @POST("user/getsp")
    Observable<Response<List<SpInfo>>> getSpInfo(@Field("loginName") String loginName);

    /**
     * desc：获取经销商名称
     */
    @POST("user/getSpName")
    Observable<Response<String>> getSpName(@Query("dealerCode") String dealerCode);

    /**
     * desc：状态数量查询
     */
    @GET("upcoming/queryToDoTaskCount")
    Observable<Response<List<DealStatusInfo>>> queryToDoTaskCount();

    /**
     * desc：重置经销商密码
     */
    @FormUrlEncoded
    @POST("user/resetSpPassword")
    Observable<NullableResponse> resetSpPwd(@Field("spCode") String dealCode);

    /**
     * desc:获取派单信息
     */
    @GET("internetApi/getLinkUrl")
    Observable<Response<DistributeInfo>> getLinkUrl(
            @Query("spCode") String spCode,
            @Query("phone") String phone,
            @Query("spRole") String spRole
    );

    /**
     * desc:获取交易码信息
     */
    @FormUrlEncoded
    @POST("user/queryDealList")
    Observable<Response<List<DealInfo>>> queryDealList(@Field("loginName") String loginName);

}
