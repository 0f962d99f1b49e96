/*
 * Forwards application-form, guarantor, image, contract and credit-check requests to
 * ApiClient.applyService, turning each caller's values into the ordered argument list the service
 * method takes. Most methods pass values straight through. The rest reshape them first: they
 * serialize objects to JSON strings with JsonUtils, copy a list into an array, wrap one code in a
 * one-element array, or build a multipart map from files. Each method returns the service's
 * Observable as it is, with no threading, retry or caching added, so callers decide when it runs
 * and on which scheduler. The only shared state is the single instance created on first use.
 */
package com.welbera.mobile.renririo2.model.repository;

import com.welbera.mobile.renririo2.common.utils.JsonUtils;
import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.AuthStatusInfo;
import com.welbera.mobile.renririo2.model.http.pojo.BaseInfo;
import com.welbera.mobile.renririo2.model.http.pojo.Guarantor;
import com.welbera.mobile.renririo2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ImageInfo;
import com.welbera.mobile.renririo2.model.http.pojo.NeedImageInfo;
import com.welbera.mobile.renririo2.model.http.pojo.NeedImageType;
import com.welbera.mobile.renririo2.model.http.pojo.OrderOperationLogInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ReqContractSubmit;
import com.welbera.mobile.renririo2.model.http.pojo.Requisition;
import com.welbera.mobile.renririo2.model.http.reqbean.ApplyBean;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请相关功能模块的仓库
 */
public class ApplyRepository {

    //***********************************************申请单************************************************************

    private static ApplyRepository instance;

    /**
     * Private so that getInstance is the only way to obtain the shared repository.
     */
    private ApplyRepository() {

    }

    /**
     * Uses double-checked locking. The unsynchronized test skips the lock on every call after the
     * first, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ApplyRepository getInstance() {
        if (instance == null) {
            synchronized (ApplyRepository.class) {
                if (instance == null) {
                    instance = new ApplyRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 查询申请单列表
     */
    public Observable<Response<List<Requisition>>> queryRequisitions(ApplyBean.ReqQueryRequestions requestions) {
        // Unpacks the query bean by position as status, beginDate, endDate, keyword, page, and
        // this order must match the service method. A null bean fails here with a
        // NullPointerException before any request is built.
        return ApiClient.applyService.queryRequisitions(requestions.status
                , requestions.beginDate
                , requestions.endDate
                , requestions.keyword
                , requestions.page);
    }

    /**
     * 查询申请单详情
     */
    public Observable<Response<Requisition>> queryRequisitionDetail(String requisitionId) {

        return ApiClient.applyService.queryRequisitionDetail(requisitionId);
    }

    /**
     * 提交申请单
     */
    public Observable<NullableResponse> submitRequisition(String requisitionId) {

        return ApiClient.applyService.submitRequisition(requisitionId);
    }

    /**
     * 取消申请单
     */
    public Observable<NullableResponse> cancelRequisition(String requisitionId) {
        return ApiClient.applyService.cancelRequisition(requisitionId);
    }

    /**
     * 批量取消申请单
     */
    public Observable<NullableResponse> cancelBatchRequisitions(List<String> requisitionIds, String reason) {
        // Sized to the list so that toArray fills and returns this same array instead of
        // allocating a new one. For three ids it is a String[3] that holds them in list order. A
        // null list throws here.
        String[] ids = new String[requisitionIds.size()];

        return ApiClient.applyService.cancelBatchRequisition(requisitionIds.toArray(ids), reason);

    }

    /**
     * 录入基础信息.
     **/
    public Observable<NullableResponse> inputBaseInfo(String requisitionId, BaseInfo baseInfo) {
        // The whole BaseInfo goes to the service as one JSON string rather than as separate
        // fields, so what is sent is whatever JsonUtils produces for the object.
        return ApiClient.applyService.inputBaseInfo(requisitionId, JsonUtils.toJson(baseInfo));
    }

    /**
     * 确认申请单
     */
    public Observable<NullableResponse> confirmRequisition(String requisitionId) {

        return ApiClient.applyService.confirmRequisition(requisitionId);
    }
    /**
     * desc:反担保人信息
     */
    public Observable<NullableResponse> selectGuarantor(Guarantor guarantor) {
        // Passes 22 values by position: the requisition id rId, then the marriage and spouse
        // fields, then five coborrower fields, then five fields for each guarantor, with each
        // group in flag, relation, name, id, phone order. Only position links a value to its
        // service parameter, so reordering either side sends data under the wrong parameter.
        return ApiClient.applyService.selectGuarantor(
                guarantor.rId,
                guarantor.marriageCode,
                guarantor.marriageName,
                guarantor.spouseId,
                guarantor.spouseName,
                guarantor.spousePhone,
                guarantor.spouseMonthlyIncome,
                guarantor.coborrowerFlag,
                guarantor.coborrowerRelation,
                guarantor.coborrowerName,
                guarantor.coborrowerId,
                guarantor.coborrowerPhone,
                guarantor.guarantorFirstFlag,
                guarantor.guarantorFirstRelation,
                guarantor.guarantorFirstName,
                guarantor.guarantorFirstId,
                guarantor.guarantorFirstPhone,
                guarantor.guarantorSecondFlag,
                guarantor.guarantorSecondRelation,
                guarantor.guarantorSecondName,
                guarantor.guarantorSecondId,
                guarantor.guarantorSecondPhone
        );
    }

    /**
     * desc:已选择的反担保人信息
     */
    public Observable<Response<Guarantor>> getGuarantor(String rId) {
        return ApiClient.applyService.getGuarantor(rId);
    }

    /**
     * desc:检验反担保人合法
     */
    public Observable<Response<Integer>> checkGuarantor(String applicationId
            , Guarantor guarantor) {
        // Sends the separate applicationId argument rather than guarantor.rId, followed by the
        // three flags and the marriage and spouse fields. The names, ids and phones of the
        // coborrower and guarantors are not part of this request.
        return ApiClient.applyService.checkGuarantor(applicationId,
                guarantor.coborrowerFlag,
                guarantor.guarantorFirstFlag,
                guarantor.guarantorSecondFlag,
                guarantor.marriageCode,
                guarantor.marriageName,
                guarantor.spouseId,
                guarantor.spouseName,
                guarantor.spousePhone,
                guarantor.spouseMonthlyIncome);
    }

    /**
     * desc:upload图片
     */
    public Observable<NullableResponse> uploadImages(String applicationId,
                                                     String nodeId,
                                                     String imageTypeCode,
                                                     String imageGroupCode,
                                                     int imageSort,
                                                     List<File> images) {
        // Raw map from part keys to bodies made by JsonUtils.toFormBody. An empty image list gives
        // an empty map and so sends no file parts.
        Map map = new HashMap<>();
        for (File image : images) {
            // The key embeds the filename so that, used as a part name, the Content-Disposition
            // reads name="pic";filename="..." and for photo.jpg the key is
            // pic";filename="photo.jpg. Two files with the same name produce one key, so the later
            // file replaces the earlier one. HashMap also does not keep the list order.
            map.put("pic\";filename=\"" + image.getName(), JsonUtils.toFormBody(image));
        }
        // Argument order differs from this method's own: the service takes applicationId,
        // imageTypeCode, imageGroupCode, then nodeId, imageSort and the file map.
        return ApiClient.applyService.uploadImage(applicationId, imageTypeCode, imageGroupCode, nodeId, imageSort, map);
    }

    /**
     * desc:delete图片
     */
    public Observable<NullableResponse> deleteImage(String imageId, String nodeId, String imageTypeCode) {
        // The service takes an array of type codes, and this call always sends exactly one.
        return ApiClient.applyService.deleteImage(imageId, nodeId, new String[]{imageTypeCode});
    }

    /**
     * desc：查询已录入的图片张数
     */
    public Observable<Response<List<ImageInfo>>> getImage(String applicationId, String nodeId, String imageTypeCode) {
        return ApiClient.applyService.getImage(applicationId, nodeId, imageTypeCode);
    }

    /**
     * desc：查询已录入的所有图片
     */
    public Observable<Response<List<ImageInfo>>> getAllImagesCount(String applicationId, String nodeId) {
        // Same shape of call as getImage but with no imageTypeCode argument.
        return ApiClient.applyService.getAllImagesCount(applicationId, nodeId);
    }


    /**
     * desc：删除一个图片
     */
    public Observable<NullableResponse> deleteLocalImage(String applicationId, String nodeId, String imageTypeCode) {
        return ApiClient.applyService.deleteLocalImage(applicationId, nodeId, imageTypeCode);
    }

    /**
     * desc：查询必录图片
     */
    public Observable<Response<List<NeedImageInfo>>> getMustUploadData(String applicationId,
                                                                       String nodeId,
                                                                       String imageTypeCode,
                                                                       String pageType) {
        return ApiClient.applyService.getMustUploadData(applicationId, nodeId, imageTypeCode, pageType);
    }

    /**
     * desc：查询图片信息
     */
    public Observable<Response<List<ImageInfo>>> getImageDetail(String applicationId,
                                                                       String nodeId,
                                                                       String imageTypeCode,
                                                                       String busiqujian) {
        return ApiClient.applyService.getImageDetail(applicationId, nodeId, imageTypeCode, busiqujian);
    }
    /**
     * desc：查询已录入的所有图片,带imageTypeName
     */
    public Observable<Response<List<NeedImageType>>> getImageByNodeId(String applicationId,
                                                            String nodeId, String imageTypeCode) {
        return ApiClient.applyService.getImageByNodeId(applicationId, nodeId, imageTypeCode);
    }

    /**
     * desc：保存图片
     */
    public Observable<NullableResponse> saveImage(String applicationId,
                                                  String nodeId,
                                                  String imageTypeCode,
                                                  List<File> images) {
        Map map = new HashMap<>();
        for (File image : images) {
            // Keys are built as in uploadImages, so files whose names repeat collapse into one
            // part here too.
            map.put("pic\";filename=\"" + image.getName(), JsonUtils.toFormBody(image));

        }

        // Unlike uploadImages, no image group or sort value is sent, and nodeId comes right after
        // applicationId.
        return ApiClient.applyService.saveImage(applicationId, nodeId, imageTypeCode, map);
    }

    /**
     * desc图片提交上传
     */
    public Observable<Response<String>> postImageUpload(String nodeId) {
        return ApiClient.applyService.postImageUpload(nodeId);
    }

    /**
     * desc申请单状态改变
     */
    public Observable<NullableResponse> infoChange(String applicationId, int dealCode) {
        return ApiClient.applyService.infoChange(applicationId, dealCode);
    }

    /**
     * desc反担保合格
     */
    public Observable<NullableResponse> fullyGuaranteedDealer() {
        return ApiClient.applyService.fullyGuaranteedDealer();
    }

    /**
     * desc获取GammaData
     */
    public Observable<NullableResponse> queryGammaData(String applicationId) {
        // Returns NullableResponse, so no payload is read. getGammaData below calls a separate
        // service method whose response carries a String.
        return ApiClient.applyService.queryGammaData(applicationId);
    }

    /**
     * desc 查询申请件是否上传重为
     */
    public Observable<Response<List<String>>> getwitnessRecord(String applicationId) {
        return ApiClient.applyService.getwitnessRecord(applicationId);
    }

    /**
     * desc 保存申请件基本信息
     */
    public Observable<NullableResponse> createApplication(GuarantorInfo guar) {
        // Passes 25 values by position and mixes the getter getLoanType() with direct field reads.
        // The groups are not ordered alike: the first guarantor sends relation, name, id and then
        // certificate type, while the coborrower and second guarantor send the certificate type
        // before the id. Keep this list in step with the service parameters when changing either
        // side.
        return ApiClient.applyService.createApplication(
                guar.spCode,
                guar.getLoanType(),
                guar.applicationId,
                guar.location,
                guar.vinNumber,
                guar.deviceType,
                guar.deviceImei,
                guar.deviceName,
                guar.deviceOperator,
                guar.deviceNetType,
                guar.customerName,
                guar.typeOfCertificate,
                guar.customerId,
                guar.coborrowerRelation,
                guar.coborrowerName,
                guar.typeOfCertificateCobo,
                guar.coborrowerId,
                guar.guarFirstRelation,
                guar.guarantorFirstName,
                guar.guarantorFirstId,
                guar.typeOfCertificateGua1,
                guar.guarSecondRelation,
                guar.guarantorSecondName,
                guar.typeOfCertificateGua2,
                guar.guarantorSecondId
        );
    }

    /**
     * desc APP操作记录表
     */
    public Observable<NullableResponse> orderOperationLog(OrderOperationLogInfo log) {
        // Copies the 12 log fields by position, from applicationId through mac. Several of the
        // device fields match ones that UserService.login also sends.
        return ApiClient.applyService.orderOperationLog(
                log.applicationId,
                log.location,
                log.equipmentType,
                log.equipmentId,
                log.deviceOperator,
                log.deviceNetType,
                log.taskCode,
                log.osVersion,
                log.model,
                log.manufacturer,
                log.power,
                log.mac
        );
    }

    /**
     * desc 查询申请单
     */
    public Observable<Response<GuarantorInfo>> queryApplyInfo(String applicationId) {
        return ApiClient.applyService.queryApplyInfo(applicationId);
    }
    /**
     * desc 授信查询
     */
    public Observable<Response<List<AuthStatusInfo>>> queryAuthStatus(String applicationId) {
        return ApiClient.applyService.queryAuthStatus(applicationId);
    }
    /**
     * desc 客户查询接口
     */
    public Observable<Response<List<String>>> checkAfCustByNo(String custNumber) {
        return ApiClient.applyService.checkAfCustByNo(custNumber);
    }
    /**
     * desc 刷新授信按钮
     */
    public Observable<Response<List<AuthStatusInfo>>> refreshAuthStatus(String applicationId) {
        // Calls a different service method from queryAuthStatus, with the same argument and the
        // same result type.
        return ApiClient.applyService.refreshAuthStatus(applicationId);
    }

    /**
     * desc 获取GammaData
     */
    public Observable<Response<String>> getGammaData(String applicationId) {
        return ApiClient.applyService.getGammaData(applicationId);
    }

    /**
     * desc 申请单提交按钮
     */
    public Observable<NullableResponse> requisitionApply(String applicationId) {
        return ApiClient.applyService.requisitionApply(applicationId);
    }

    /**
     * desc 预审撤销按钮
     */
    public Observable<NullableResponse> beforePreTrialRevoke(String applicationId, String revokeReason) {
        return ApiClient.applyService.beforePreTrialRevoke(applicationId, revokeReason);
    }


    /**
     * desc 查询是否上传合同
     */
    public Observable<NullableResponse> queryIsUpload(String applicationId) {
        return ApiClient.applyService.queryIsUpload(applicationId);
    }

    /**
     * desc 上传合同
     */
    public Observable<NullableResponse> uploadContract(ReqContractSubmit reqBean) {
        // The empty-string defaults mean a missing contract or supplement part is sent as ""
        // rather than as null.
        String contractInfoReqJson = "";
        String supplementInfoReqJson = "";
        String contractOptParam = "";

        //合同内容
        if (reqBean.contractInfo != null) {
            // Serialized only when present, so a null contractInfo leaves the empty default in
            // place.
            contractInfoReqJson = JsonUtils.toJson(reqBean.contractInfo);
        }
        //合同补充说明
        if (reqBean.supplementInfo != null) {
            // Same rule as above: a null supplementInfo keeps the empty string.
            supplementInfoReqJson = JsonUtils.toJson(reqBean.supplementInfo);
        }
        // Serialized with no null check, so this runs on every call and replaces the empty default
        // set earlier.
        contractOptParam = JsonUtils.toJson(reqBean.contractOptParam);
        // The service receives the option parameters first, then the contract content, then the
        // supplement.
        return ApiClient.applyService.uploadContract(contractOptParam, contractInfoReqJson, supplementInfoReqJson);
    }
}
