package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.LoanRepayPlanDetail;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 计算器接口
 */
public interface CalculatorService {

    /**
     * 还款计划试算
     */
    @GET("fullInfo/getRepaymentPlan")
    Observable<Response<List<LoanRepayPlanDetail>>> getRepaymentPlan(@Query("loanTotal") String loanTotal, @Query("customerRate") String customerRate, @Query("repaymentMethod") String repaymentMethod, @Query("term") String term, @Query("bailongFinalPay") String bailongFinalPay);
}
