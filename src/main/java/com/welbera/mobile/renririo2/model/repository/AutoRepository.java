/*
 * Singleton repository for vehicle lookups that forwards request beans and plain arguments to
 * ApiClient.autoService and returns the resulting Observables unchanged. Methods that take a bean
 * unpack its fields by position, with paging values among them. The brand, series, model and make
 * lookups supply fixed mode strings instead, so that two service methods serve all four queries.
 */
package com.welbera.mobile.renririo2.model.repository;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.FldTrim;
import com.welbera.mobile.renririo2.model.http.pojo.Ticket;
import com.welbera.mobile.renririo2.model.http.reqbean.AutoBean;
import com.welbera.mobile.renririo2.model.http.reqbean.RepaymentBean;
import com.welbera.mobile.renririo2.model.http.resbean.CarTrim;

import io.reactivex.Observable;

import java.util.List;

public class AutoRepository {

    private static AutoRepository instance;

    private AutoRepository() {

    }

    /**
     * Double-checked locking as in the other repositories. The outer test avoids the lock once the
     * instance exists, and the inner one keeps concurrent first calls from creating two instances.
     */
    public static AutoRepository getInstance() {

        if (instance == null) {
            synchronized (AutoRepository.class) {
                if (instance == null) {
                    instance = new AutoRepository();
                }
            }
        }
        return instance;
    }

    /**
     * desc：查询车辆信息
     */
    public Observable<Response<List<FldTrim>>> getFldTrim(AutoBean.ReqFldTrim reqFldTrim) {

        return ApiClient.autoService
                .getFldTrim(reqFldTrim.fldModelid, reqFldTrim.page, reqFldTrim.pageSize);
    }

    /**
     * desc：获取车辆销售方(广汇派单)
     */
    public Observable<Response<List<Ticket>>> getSeller(AutoBean.ReqSeller reqSeller) {

        return ApiClient.autoService
                .getSeller(reqSeller.instanceId,
                        reqSeller.custId,
                        reqSeller.page,
                        reqSeller.pageSize,
                        reqSeller.ticket);
    }

    /**
     * desc：获取车辆票房
     */
    public Observable<Response<List<Ticket>>> getTicket(AutoBean.ReqTicket reqTicket) {

        return ApiClient.autoService
                .getTicket(reqTicket.instanceId,
                        reqTicket.custId,
                        reqTicket.cooperatemode,
                        reqTicket.ticketCity,
                        reqTicket.page,
                        reqTicket.pageSize,
                        reqTicket.kpfName);
    }

    /**
     * desc：获取车辆品牌
     */
    public Observable<Response<List<CarTrim>>> getAutoTrims(String carName) {

        // Passes the level "1" and a null make id. The two-argument overload below differs only in
        // sending "2" and the caller's makeid.
        return ApiClient.autoService
                .getAutoTrims(carName, "1", null);
    }

    /**
     * desc：获取车辆车系
     */
    public Observable<Response<List<CarTrim>>> getAutoTrims(String carName, String makeid) {

        return ApiClient.autoService
                .getAutoTrims(carName, "2", makeid);
    }

    /**
     * desc：获取车辆车型
     */
    public Observable<Response<List<CarTrim>>> getAutoModels(String trimId) {

        // Uses the same service method as getAutoMakes, selected here by the mode string
        // "modelbytrim". The five remaining arguments are always empty strings.
        return ApiClient.autoService
                .getAutoModels("modelbytrim", trimId, "", "", "", "", "");

    }

    /**
     * desc：品牌车系车型校验
     */
    public Observable<Response<List<CarTrim>>> getAutoMakes(String modelId) {

        // Same call apart from the mode "makebytrim", and the id passed is a model id where
        // getAutoModels passes a trim id.
        return ApiClient.autoService
                .getAutoModels("makebytrim", modelId, "", "", "", "", "");

    }

    /**
     * 品牌车型列表
     */
    public Observable<Response<List<FldTrim>>> selectPartyAuthModelList(RepaymentBean.ReqBrand reqBrand) {
        // Sends five bean fields by position, with page and pageSize last, as in the other list
        // queries.
        return ApiClient.autoService.selectPartyAuthModelList(
                reqBrand.partyId,
                reqBrand.loanType,
                reqBrand.carName,
                reqBrand.page,
                reqBrand.pageSize);
    }

}
