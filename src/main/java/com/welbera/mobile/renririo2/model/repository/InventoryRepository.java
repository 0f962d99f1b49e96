/*
 * Wraps the inventoryInfoService endpoints of ApiClient behind a lazily created singleton for
 * offline inventory work. It fetches task data, submits unscanned vehicles and survey results,
 * cancels extension applications and lists video material. Each call takes the user token and
 * builds its full endpoint URL by appending a fixed path to ApiClient.bussinessUrl. Three calls
 * read ApiClient.busType on every invocation and, when it equals SD, switch to a separate service
 * method and path, so that value must be set before they run.
 */
package com.welbera.mobile.renririo2.model.repository;

import com.welbera.mobile.renririo2.core.CancelResponse;
import com.welbera.mobile.renririo2.core.InventoryResponse;
import com.welbera.mobile.renririo2.model.http.ApiClient;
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

public class InventoryRepository {
    /**
     * Held statically and created on the first getInstance call; the constructor is private, so
     * getInstance is the only way to obtain the object.
     */
    private static InventoryRepository instance = null;

    private InventoryRepository() {
    }

    public static InventoryRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check, made while
        // holding the class lock, keeps a thread that waited on the lock from creating a second
        // instance.
        if (instance == null) {
            synchronized (InventoryRepository.class) {
                if (instance == null) {
                    instance = new InventoryRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 查询申请件信息
     * @param token        用户凭证
     * @param inventoryGetDataInfo
     * @return Observable
     */
    public Observable<InventoryResponse<InventoryCardInfo>> checkTask(String token, InventoryGetDataInfo inventoryGetDataInfo) {
        // busType must not be null, because equals is called on it; any value other than SD takes
        // the else branch.
        if (ApiClient.busType.equals("SD")) {
            // The paths have no leading slash, so the joined URL is only well formed when
            // bussinessUrl ends with one.
            return ApiClient.inventoryInfoService.checkTaskForSd(token, ApiClient.bussinessUrl+"batSales/offLinePostLoan/queryOffLineInfoNew", inventoryGetDataInfo);
        } else {
            return ApiClient.inventoryInfoService.checkTask(token, ApiClient.bussinessUrl+"app/business/queryInventorySmInfoNew", inventoryGetDataInfo);
        }
    }

    /**
     * 提交车辆数据
     * @param token        用户凭证
     * @param info
     * @return Observable
     */
    public Observable<InventorySubmitResult> submitCarData(String token , InventorySubmitCarInfo info) {
        // Uses the same SD switch as checkTask to choose between the offline post-loan submit path
        // and the business submit path.
        if (ApiClient.busType.equals("SD")) {
            return ApiClient.inventoryInfoService.submitCarDataForSd(token,ApiClient.bussinessUrl+"batSales/offLinePostLoan/offLineNotScanCarSubmit", info);
        } else {
            return ApiClient.inventoryInfoService.submitCarData(token,ApiClient.bussinessUrl+"app/business/checkNotScannedCarSubmit", info);
        }
    }

    /**
     * 延申申请取消接口
     * @param token        用户凭证
     * @param info
     * @return Observable
     */
    public Observable<CancelResponse> extendedApplyCancel(String token ,InventoryCancelInfo info) {
        // There is no SD branch here: every business type uses this one path.
        return ApiClient.inventoryInfoService.extendedApplyCancel(token,ApiClient.bussinessUrl+"app/business/urgeMoney/extendedApplyCancel", info);
    }

    /**
     * 提交盘库信息
     * @param token        用户凭证
     * @param info
     * @return Observable
     */
    public Observable<NullableInventoryResponse> submitSurveyData(String token , InventorySurveyInfo info) {
        // Also has no SD branch, so survey data always goes to the business path.
        return ApiClient.inventoryInfoService.submitSurveyData(token,ApiClient.bussinessUrl+"app/business/surveyInfoSubmit", info);
    }
    /**
     * 获取video视频影像
     */
    public Observable<VideoMaterialResult> getVideoMaterial(String token, VideoMaterial videoMaterial){
        // The SD and non-SD variants differ in both the service method and the path, but return
        // the same result type.
        if (ApiClient.busType.equals("SD")){
            return ApiClient.inventoryInfoService.getVideoMaterialForSd(token,ApiClient.bussinessUrl+"batsales/image/ecmFileList", videoMaterial);
        }else {
            return ApiClient.inventoryInfoService.getVideoMaterial(token,ApiClient.bussinessUrl+"app/pub/image/ecmFileList", videoMaterial);
        }
    };
}
