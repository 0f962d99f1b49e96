/*
 * Wraps the datumService endpoints of ApiClient behind a lazily created singleton, for
 * supplementary images, customer data completion, mailing lists and email sharing. Each method
 * forwards its arguments, unpacking request beans into separate fields, and returns the service's
 * Observable untouched. No request is made until the caller subscribes, and threading and error
 * handling are left to the caller. Only two calls reshape data first: uploadImage builds a
 * multipart map from files and submitImageInfo turns the contract into JSON. The class keeps no
 * state besides its instance.
 */
package com.welbera.mobile.renririo2.model.repository;

import com.welbera.mobile.renririo2.common.utils.JsonUtils;
import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.renririo2.model.http.pojo.DatumInfo;
import com.welbera.mobile.renririo2.model.http.pojo.EmailInfo;
import com.welbera.mobile.renririo2.model.http.pojo.EmailShareInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ImageType2;
import com.welbera.mobile.renririo2.model.http.pojo.MailInfo;
import com.welbera.mobile.renririo2.model.http.pojo.MailingInfo;
import com.welbera.mobile.renririo2.model.http.pojo.UploadedImageInfo;
import com.welbera.mobile.renririo2.model.http.reqbean.DatumBean;
import com.welbera.mobile.renririo2.model.http.resbean.MailNotice;
import com.welbera.mobile.renririo2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatumRepository {
    /**
     * Held statically and created on the first getInstance call; the constructor is private, so
     * getInstance is the only way to obtain the object.
     */
    private static DatumRepository instance = null;

    private DatumRepository() {
    }

    public static DatumRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check, made while
        // holding the class lock, keeps a thread that waited on the lock from creating a second
        // instance.
        if (instance == null) {
            synchronized (DatumRepository.class) {
                if (instance == null) {
                    instance = new DatumRepository();
                }
            }
        }
        return instance;
    }


    /**
     * 上传补件影像
     *
     * @param reqFundImageUpload 请求参数
     * @return Observable
     */
    public Observable<NullableResponse> uploadImage(DatumBean.ReqFundImageUpload reqFundImageUpload, List<File> imageFiles) {

        // Keys are part names and values are the form bodies JsonUtils builds from each file. The
        // map is raw, so its types are not checked against what datumService expects. Two files
        // with the same name leave only the later one, because its key replaces the first. An
        // empty list sends no image parts.
        Map map = new HashMap<>();
        for (File f : imageFiles) {
            // The key closes the quoted part name after pic and appends a filename attribute, so
            // every image goes under the same part name while keeping its own file name.
            map.put("pic\";filename=\"" + f.getName(), JsonUtils.toFormBody(f));
        }
        // Only four fields of the request bean are sent, as separate arguments ahead of the image
        // map.
        return ApiClient.datumService
                .uploadImage(reqFundImageUpload.instanceId, reqFundImageUpload.nodeId, reqFundImageUpload.appCode, reqFundImageUpload.spCode, map);
    }

    /**
     * 获取补件列表
     *
     * @param instanceId 申请编号
     * @return Observable
     */
    public Observable<Response<List<ImageType2>>> getImage(String instanceId, String nodeId, String spCode) {
        return ApiClient.datumService.getImage(instanceId, nodeId, spCode);
    }

    /**
     * 获取ecm影像信息
     *
     * @param instanceId 申请编号
     * @return Observable
     */
    public Observable<Response<UploadedImageInfo>> getEcmImageInfo(String instanceId, String spCode) {
        return ApiClient.datumService.getEcmImageInfo(instanceId, spCode);
    }

    /**
     * 获取申请件补件详细信息
     *
     * @param instanceId 申请编号
     * @return Observable
     */
    public Observable<Response<List<ImageType2>>> getImageDetail(String instanceId, String nodeId, String spCode, String supplement) {
        return ApiClient.datumService.getImageDetail(instanceId, nodeId, spCode, supplement);
    }


    /**
     * 获取申请件补件详细信息
     *
     * @param instanceId 申请编号
     * @return Observable
     */
    public Observable<Response<SupplyInfoBean>> getSupplyInfo(String instanceId, int nodeId) {
        return ApiClient.datumService.getSupplyInfo(instanceId, nodeId);
    }


    /**
     * 主要用于 客户资料完善 提交
     *
     * @param instanceId
     * @param contractInfo
     * @return
     */
    public Observable<NullableResponse> submitImageInfo(int appCode, String instanceId, ContractInfo contractInfo) {
        // The contract goes to the server as one JSON string argument rather than as separate
        // fields.
        return ApiClient.datumService.submitImageInfo(appCode, instanceId, JsonUtils.toJson(contractInfo));
    }

    /**
     * 获取到用户邮件通知
     *
     * @return
     */
    public Observable<Response<MailNotice>> getMailNotice() {
        return ApiClient.datumService.getMailNotice();
    }

    /**
     * 查询客户系统邮寄清单
     *
     * @param reqMailInfo getMailList 的请求实体
     * @return
     */
    public Observable<Response<List<CustMailInfo>>> getMailList(DatumBean.ReqMailInfo reqMailInfo) {
        // All the filter fields plus page and pageSize are passed by position, so their order here
        // must match the parameter order of the service method.
        return ApiClient.datumService
                .getMailList(reqMailInfo.spAccount, reqMailInfo.status, reqMailInfo.customerId, reqMailInfo.customerName,
                        reqMailInfo.fastFreightNo, reqMailInfo.funStartDate, reqMailInfo.funEndDate, reqMailInfo.mailStatus, reqMailInfo.overdue,
                        reqMailInfo.page, reqMailInfo.pageSize);
    }

    public Observable<Response<EmailShareInfo>> getDownloadMail(DatumBean.ReqMailInfo reqMailInfo) {
        // Sends the same filters as getMailList, in the same order, but without page and pageSize,
        // and expects EmailShareInfo back instead of a list.
        return ApiClient.datumService.downloadMail(reqMailInfo.spAccount, reqMailInfo.status, reqMailInfo.customerId, reqMailInfo.customerName,
                reqMailInfo.fastFreightNo, reqMailInfo.funStartDate, reqMailInfo.funEndDate, reqMailInfo.mailStatus, reqMailInfo.overdue);
    }

    /**
     * 提交邮寄单号
     *
     * @deprecated
     */
    @Deprecated
    public Observable<NullableResponse> mailSubmit(String[] ids, MailInfo mailInfo) {
        return ApiClient.datumService.mailSubmit(ids, mailInfo);
    }

    /**
     * 客户列表查询
     *
     * @param cheryCode 风源方案编号
     * @return
     */
    public Observable<Response<List<DatumInfo>>> queryMailCustomer(String cheryCode) {
        return ApiClient.datumService.queryMailCustomer(cheryCode);
    }

    /**
     * 查询生成清单
     *
     * @param mailingInfo
     * @return
     */
    public Observable<Response<CheckNoticeInfo>> exportMailingList(MailingInfo mailingInfo) {
        return ApiClient.datumService.exportMailingList(mailingInfo);
    }

    /**
     * 提交邮寄单号
     *
     * @param mailingInfo
     * @return
     */
    public Observable<NullableResponse> submitMailingList(MailingInfo mailingInfo) {
        return ApiClient.datumService.submitMailingList(mailingInfo);
    }

    /**
     * 资料邮箱上传
     *
     * @param emailInfo
     * @return
     */
    public Observable<NullableResponse> emailInformation(EmailInfo emailInfo) {
        // Seven EmailInfo fields are unpacked in the order the service expects. getShareSubject
        // below sends an overlapping set in a different order, so the two argument lists cannot be
        // copied between the methods.
        return ApiClient.datumService.emailInformation(emailInfo.fileType, emailInfo.filePath, emailInfo.checkType, emailInfo.isCheckElse, emailInfo.instanceId, emailInfo.custName, emailInfo.trackNumber);
    }

    /**
     * 回去上传主题
     *
     * @param emailInfo
     * @return
     */
    public Observable<Response<EmailShareInfo>> getShareSubject(EmailInfo emailInfo) {
        // Sends six of the EmailInfo fields, leaving out filePath, with isCheckElse moved to the
        // end.
        return ApiClient.datumService.getShareSubject(emailInfo.fileType, emailInfo.instanceId, emailInfo.checkType, emailInfo.custName, emailInfo.trackNumber, emailInfo.isCheckElse);
    }
}
