/*
 * Singleton repository whose one request method turns a RepaymentPlanInfo into positional
 * arguments for ApiClient.calculatorService and returns the repayment-plan Observable unchanged.
 */
package com.welbera.mobile.renririo2.model.repository;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.LoanRepayPlanDetail;
import com.welbera.mobile.renririo2.model.http.pojo.RepaymentPlanInfo;

import io.reactivex.Observable;

import java.util.List;

public class CalculatorRepository {
    private static CalculatorRepository instance;

    private CalculatorRepository() {
    }

    /**
     * Creates the single instance lazily, using double-checked locking on the class object.
     */
    public static CalculatorRepository getInstance() {

        if (instance == null) {
            synchronized (CalculatorRepository.class) {
                if (instance == null) {
                    instance = new CalculatorRepository();
                }
            }
        }
        return instance;
    }

    /**
     * desc:计算器得到还款计划
     */
    public Observable<Response<List<LoanRepayPlanDetail>>> getRepaymentPlan(
            RepaymentPlanInfo repaymentPlanInfo) {
        // Reads five values through getters in this order: loan total, customer rate, repayment
        // method, term, final payment. The service matches them by position. A null
        // repaymentPlanInfo fails here with a NullPointerException.
        return ApiClient.calculatorService.getRepaymentPlan(
                repaymentPlanInfo.getLoanTotal(),
                repaymentPlanInfo.getCustomerRate(),
                repaymentPlanInfo.getRepaymentMethod(),
                repaymentPlanInfo.getTerm(),
                repaymentPlanInfo.getBailongFinalPay()
        );
    }

}
