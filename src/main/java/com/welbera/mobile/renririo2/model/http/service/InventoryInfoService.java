/*
 * Declares the Retrofit calls for inventory checks: loading the card for a check task, loading
 * video material, submitting vehicle and survey data, and applying to cancel. Every method takes
 * its full target through @Url and an Authorization header, so the caller supplies both the
 * address and the credential on each call. Three operations come in pairs, and the ForSd variant
 * differs only by a coreurl header fixed in its annotation. Results use inventory-specific
 * wrappers, not the Response type used by the other services.
 */
package com.welbera.mobile.renririo2.model.http.service;

import com.welbera.mobile.renririo2.core.CancelResponse;
import com.welbera.mobile.renririo2.core.InventoryResponse;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCancelInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryGetDataInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventorySubmitCarInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventorySubmitResult;
import com.welbera.mobile.renririo2.model.http.pojo.InventorySurveyInfo;
import com.welbera.mobile.renririo2.model.http.pojo.VideoMaterial;
import com.welbera.mobile.renririo2.model.http.pojo.VideoMaterialResult;
import com.welbera.mobile.renririo2.model.rxjava.NullableInventoryResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 存货接口
 */
public interface InventoryInfoService {

    //获取卡片信息

    @Headers("coreurl:http://192.168.11.77:32093")
    @POST
    Observable<InventoryResponse<InventoryCardInfo>> checkTaskForSd(@Header("Authorization") String Authorization,
                                                                     @Url String getCheckTaskUrl,
                                                                     @Body InventoryGetDataInfo inventoryGetDataInfo);
    @POST
    Observable<InventoryResponse<InventoryCardInfo>> checkTask(@Header("Authorization") String Authorization,
                                                               @Url String getCheckTaskUrl,
                                                               @Body InventoryGetDataInfo inventoryGetDataInfo);
    // 获取视频素材

    @Headers("coreurl:http://192.168.11.77:32093")
    @POST
    Observable<VideoMaterialResult>  getVideoMaterialForSd(@Header("Authorization") String Authorization,
                                                    @Url String getVideoMaterialUrl,
                                                    @Body VideoMaterial videoMaterial);

    /**
     * The counterpart of getVideoMaterialForSd without the coreurl header. The result is
     * VideoMaterialResult itself with no shared wrapper, so success must be read from that type.
     */
    @POST
    Observable<VideoMaterialResult>  getVideoMaterial(@Header("Authorization") String Authorization,
                                                     @Url String getVideoMaterialUrl,
                                                     @Body VideoMaterial videoMaterial);

    //提交车辆信息

    @Headers("coreurl:http://192.168.11.77:32093")
    @POST
    Observable<InventorySubmitResult> submitCarDataForSd(@Header("Authorization") String Authorization,
                                                  @Url String submitCarDataUrl,
                                                  @Body InventorySubmitCarInfo inventorySubmitCarInfo);
    /**
     * The counterpart of submitCarDataForSd without the coreurl header; it returns
     * InventorySubmitResult directly.
     */
    @POST
    Observable<InventorySubmitResult> submitCarData(@Header("Authorization") String Authorization,
                                                    @Url String submitCarDataUrl,
                                                    @Body InventorySubmitCarInfo inventorySubmitCarInfo);
    //提交调查数据

    @POST
    Observable<NullableInventoryResponse> submitSurveyData(@Header("Authorization") String Authorization,
                                                           @Url String submitSurveyDataUrl,
                                                           @Body InventorySurveyInfo inventorySurveyInfo);
    //申请撤单

    @POST
    Observable<CancelResponse> extendedApplyCancel(@Header("Authorization") String Authorization,
                                                   @Url String extendedApplyCancelUrl,
                                                   @Body InventoryCancelInfo inventoryCancelInfo);




}
