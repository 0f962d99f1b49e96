/*
 * Declares Retrofit calls for VIN-based trim lookups, model lookups, paged FldTrim lists and paged
 * Ticket lists, each returned as an RxJava Observable of the shared Response wrapper.
 * getAutoTrims, getAutoModels and getFldTrim are POSTs that put every argument in the URL query
 * and send no body. getSeller and getTicket post form fields instead. Paged calls take page and
 * pageSize as ints, so both are always sent, even when they are 0.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.pojo.FldTrim;
import com.welbera.mobile.renririo2.model.http.pojo.Ticket;
import com.welbera.mobile.renririo2.model.http.resbean.CarTrim;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getTicket shares instanceId, custId, page and pageSize with getSeller, but it adds the int
 * cooperatemode, ticketCity and kpfName, and it drops ticket. A String argument passed as null is
 * left out of the query or form. selectPartyAuthModelList is the only GET here, and it appends
 * partyId, loanType, carName, page and pageSize to the URL.
 */
public interface AutoService {

    /**
     * 获取autodata车辆信息接口
     *
     * @return 返回信息
     */
    @POST("usedcar/getiautos")
    Observable<Response<List<CarTrim>>> getAutoTrims(@Query("vin") String vin, @Query("flag") String flag, @Query("redCode") String redCode);

    /**
     * 获取autodata车辆型号接口
     *
     * @return 返回信息
     */
    @POST("usedcar/iautosmodel")
    Observable<Response<List<CarTrim>>> getAutoModels(@Query("task") String task, @Query("fldtrimid") String fldtrimid, @Query("fldmakeid") String fldmakeid, @Query("fldccsj") String fldccsj, @Query("custid") String custid, @Query("instanceId") String instanceId, @Query("fldmodelid") String fldmodelid);

    /**
     * 获取可选车型接口
     *
     * @return 返回信息
     */
    @POST("information/fldtrim")
    Observable<Response<List<FldTrim>>> getFldTrim(@Query("fldModelid") String fldModelid, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据申请单号获取经销商信息
     *
     * @param instanceId 申请单号
     * @return 返回经销商信息列表
     */
    @POST("information/ticket2")
    @FormUrlEncoded
    Observable<Response<List<Ticket>>> getSeller(@Field("instanceId") String instanceId, @Field("custId") String custId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("ticket") String ticket);

    /**
     * 获取开票方经销商列表
     */
    @POST("information/ticketKpf2")
    @FormUrlEncoded
    Observable<Response<List<Ticket>>> getTicket(@Field("instanceId") String instanceId, @Field("custId") String custId, @Field("cooperatemode") int cooperatemode, @Field("ticketCity") String ticketCity, @Field("page") int page, @Field("pageSize") int pageSize, @Field("kpfName") String kpfName);

    /**
     * 根据车型名称获取对应车商信息
     *
     * @param loanType 业务品种
     * @param carName  车辆型号名称
     * @param page     pagenum
     * @param pageSize 每页条数
     * @param partyId  申请人ID(IPC用户编码)
     */
    @GET("fullVehicle/selectPartyAuthModelList")
    Observable<Response<List<FldTrim>>> selectPartyAuthModelList(@Query("partyId") String partyId, @Query("loanType") String loanType, @Query("carName") String carName, @Query("page") int page, @Query("pageSize") int pageSize);
}
