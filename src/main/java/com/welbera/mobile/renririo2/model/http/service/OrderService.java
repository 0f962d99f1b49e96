/*
 * Declares two GET endpoints for orders: a search by date range and keyword that returns a list,
 * and a detail lookup by instanceId.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.renririo2.model.http.pojo.OrderInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderService {
    /**
     * The code argument is sent as keyWord. Any null value is left out of the query, so the server
     * receives only the filters given.
     */
    @GET("order/list")
    Observable<Response<List<OrderInfo>>> searchOrder(@Query("beginDate") String beginDate,
                                                      @Query("endDate") String endDate,
                                                      @Query("keyWord") String code);

    @GET("order/detail")
    Observable<Response<OrderDetailInfo>> orderDetail(@Query("instanceId") String instanceId);

}
