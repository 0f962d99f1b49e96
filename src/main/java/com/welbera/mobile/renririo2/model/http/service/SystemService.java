/*
 * Declares general system calls: version lookup, custom state, SMS codes, dictionary options,
 * custom image upload, area lookup, and the check and SMS for bank deduction signing. Query, form
 * and multipart styles are mixed across endpoints, so each value travels where its own annotation
 * puts it.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.BaseArea;
import com.welbera.mobile.renririo2.model.http.pojo.BaseDict;
import com.welbera.mobile.renririo2.model.http.pojo.VersionInfo;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SystemService {

    /**
     * 获取系统通用接口
     * @param version 操作系统
     */
    @POST("system/version")
    Observable<Response<VersionInfo>> version(@Query("type") String version);

    /**
     * Returns a bare Integer payload; with no parameters, every call is identical.
     */
    @GET("system/getCustomState")
    Observable<Response<Integer>> getCustomState();

    /**
     * 发送短信验证码。
     *
     * @param loginName 登录名
     * @param nodeType  节点类型
     */
    @FormUrlEncoded
    @POST("system/smscode")
    Observable<NullableResponse> sendSmsCode(@Field("loginName") String loginName,
                                             @Field("nodeType") int nodeType);

    /**
     * dictType is an int and is always sent; the items use the same BaseDict type as
     * FundingService.getFundingModel.
     */
    @POST("borrower/base")
    Observable<Response<List<BaseDict>>> getOptionInfo(@Query("type") int dictType);


    /**
     * The image travels as a prebuilt MultipartBody.Part, so its part name and filename come from
     * the caller, while loginName goes in the query.
     */
    @Multipart
    @POST("user/uploadCustomImage")
    Observable<Response<String>> uploadCustomImage(@Query("loginName") String loginName,
                                                   @Part MultipartBody.Part frontImage);


    /**
     * 查询行政二级目录下所有的省市区
     */
    @POST("borrower/area")
    Observable<Response<ArrayList<BaseArea>>> queryDictionarys(@Query("type") String type, @Query("address")String address);
    // 农行签约扣款校验
    @FormUrlEncoded
    @POST("contract/queryAbcIsSign")
    Observable<Response<String>> getQueryIsSign(@Field("repaymentBank") String repaymentBank, @Field("repaymentAccount") String etCardNumber, @Field("payAcctName") String payAcctName, @Field("certNo") String idType, @Field("payNo") String payNo, @Field("phone") String phone);

    // 农行的扣款发送验证码
    @FormUrlEncoded
    @POST("contract/sendAbcSignMessage")
    Observable<NullableResponse> sendAbcSignMessage(@Field("phone") String phone, @Field("accountNo") String etCardNumber, @Field("partyName") String payAcctName, @Field("partyId") String idType, @Field("bankNo") String bankNo);
}
