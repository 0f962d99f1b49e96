/*
 * Declares the e-signature calls: fetching the file to sign, checking an SMS code, and submitting
 * the signature with that code. signTemplate and signature are form-encoded and send instanceId
 * under the field name rId, while checkSmsCode puts the code in the path and the phone in the
 * query.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SignatureService {
    /**
     * 获取需要签章的文件
     * @param instanceId 流程号
     */
    @FormUrlEncoded
    @POST("signature/template")
    Observable<Response<String>> signTemplate(@Field("rId") String instanceId, @Field("type") String type);

    /**
     * 提交签章信息
     * @param signInfo 签章信息
     */
    @FormUrlEncoded
    @POST("signature/sign")
    Observable<NullableResponse> signature(@Field("rId") String instanceId,
                                           @Field("type") String type,
                                           @Field("smsCode") String smsCode,
                                           @Field("sign") String signInfo);

    /**
     * 验证短信验证码
     */
    @POST("signature/checkSmsCode/{smsCode}")
    Observable<NullableResponse> checkSmsCode(@Path("smsCode") String smsCode, @Query("phone") String phone);

}
