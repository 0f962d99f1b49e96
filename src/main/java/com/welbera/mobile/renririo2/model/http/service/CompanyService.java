/*
 * Declares two queryCompany overloads that Java picks by argument count. The two-String form calls
 * ECISimple/Search with key and keyword as query parameters. The four-String form calls
 * ECIV4/Search and also sends Token and Timespan headers. Both return CompanyResult directly, not
 * the Response wrapper used by the other services.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.model.http.pojo.CompanyResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 企业信息查询接口
 */
public interface CompanyService {

    /**
     * 按关键字查询企业
     */
    @GET("ECISimple/Search")
    Observable<CompanyResult> queryCompany(@Query("key") String key,
                                               @Query("keyword") String keyword);

    /**
     * Arguments bind in the order token, timespan, key, keyword; all four are Strings, so swapping
     * any of them still compiles.
     */
    @GET("ECIV4/Search")
    Observable<CompanyResult> queryCompany(@Header("Token") String token,
                                           @Header("Timespan") String timespan,
                                           @Query("key") String key,
                                           @Query("keyword") String keyword);

}
