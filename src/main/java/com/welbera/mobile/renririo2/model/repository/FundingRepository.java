/*
 * Wraps the fundingService endpoints of ApiClient behind a lazily created singleton. It covers
 * funding application lists, contract query, entry, printing and submission, payment and ticket
 * data, approval node transitions and home visit tasks. Nearly every method passes its arguments
 * straight through and returns the service's Observable, so subscription, threading and error
 * handling belong to the caller. Request beans are unpacked into arguments by position, and nested
 * objects such as contract info, send address and supplement info are first serialised to JSON
 * strings. Two methods log the request before sending it. The only state is the instance.
 */
package com.welbera.mobile.renririo2.model.repository;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.renririo2.common.utils.JsonUtils;
import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.AreaInfo;
import com.welbera.mobile.renririo2.model.http.pojo.BankDict;
import com.welbera.mobile.renririo2.model.http.pojo.BaseDict;
import com.welbera.mobile.renririo2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.renririo2.model.http.pojo.CheckUserPerInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ContractSubmitInfo;
import com.welbera.mobile.renririo2.model.http.pojo.FlowInfo;
import com.welbera.mobile.renririo2.model.http.pojo.FundingApply;
import com.welbera.mobile.renririo2.model.http.pojo.FundingDetail;
import com.welbera.mobile.renririo2.model.http.pojo.HomeVisitTask;
import com.welbera.mobile.renririo2.model.http.pojo.LoanContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.LoanModelData;
import com.welbera.mobile.renririo2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.renririo2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.renririo2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.renririo2.model.http.pojo.Ticket;
import com.welbera.mobile.renririo2.model.http.pojo.VisiterTask;
import com.welbera.mobile.renririo2.model.http.reqbean.FundingBean;
import com.welbera.mobile.renririo2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.renririo2.model.http.resbean.BackDetailBean;
import com.welbera.mobile.renririo2.model.http.resbean.ContractBean;
import com.welbera.mobile.renririo2.model.http.resbean.ModelCheck;
import com.welbera.mobile.renririo2.model.http.resbean.PaytoInfo;
import com.welbera.mobile.renririo2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;

public class FundingRepository {
    /**
     * Held statically and created on the first getInstance call; the constructor is private, so
     * getInstance is the only way to obtain the object.
     */
    private static FundingRepository instance = null;

    private FundingRepository() {
    }

    public static FundingRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check, made while
        // holding the class lock, keeps a thread that waited on the lock from creating a second
        // instance.
        if (instance == null) {
            synchronized (FundingRepository.class) {
                if (instance == null) {
                    instance = new FundingRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取需要发放资金申请列表
     *
     * @param reqFundingApplyList 请求参数
     * @return Observable
     */
    public Observable<Response<List<FundingApply>>> fundingApplyList(FundingBean.ReqFundingApplyList reqFundingApplyList) {
        // Passes the caller's status, keyword and paging unchanged; the two lookups below reuse
        // this same endpoint with fixed values.
        return ApiClient.fundingService
                .fundingApplyList(reqFundingApplyList.status, reqFundingApplyList.keyword, reqFundingApplyList.page, reqFundingApplyList.pageSize);
    }

    public Observable<Response<List<FundingApply>>> getFundingApply(String keyword) {
        // Fixes status at -1 and asks for page 1 with a page size of 1, so the request is for a
        // single row matching the keyword.
        return ApiClient.fundingService
                .fundingApplyList(-1, keyword, 1, 1);
    }

    public Observable<Response<List<FundingApply>>> getDatumPerfectApply(String keyword) {
        // The same one-row lookup as getFundingApply, except that status is -2 instead of -1.
        return ApiClient.fundingService
                .fundingApplyList(-2, keyword, 1, 1);
    }

    /**
     * 获取资料申请件详情
     *
     * @param instanceId 申请编号
     * @return Observable
     */
    public Observable<Response<BackDetailBean>> getFundingBackDetail(String instanceId, int appCode) {
        return ApiClient.fundingService
                .fundingBackDetail(instanceId, appCode);
    }

    /**
     * 提交资金确认结果
     *
     * @param fundingDetail 请求参数
     * @return Observable
     */

    @Deprecated
    public Observable<NullableResponse> fundingBackSubmit(FundingDetail fundingDetail) {
        // The whole detail object is sent as a single JSON string.
        return ApiClient.fundingService.fundingBackSubmit(JsonUtils.toJson(fundingDetail));
    }

    /**
     * 资料申请件，提交审批结果信息（只有审批不通过才用到）
     *
     * @param reqContractSubmit
     * @return
     */
    @Deprecated
    public Observable<NullableResponse> approvalSubmit(FundingBean.ReqContractSubmit reqContractSubmit) {
        // Sends only the three plain fields of the request bean; contractInfo and the other nested
        // objects in the bean are not passed.
        return ApiClient.fundingService.approvalSubmit(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail);
    }


    /**
     * 主要用于合同信息--查找到定提合同编号
     *
     * @param instanceId 流程实例ID
     * @param nodeId     节点名称
     * @param opinion    审批意见
     * @return
     */
    public Observable<Response<ContractBean>> queryContract(String instanceId, int nodeId, String opinion) {
        return ApiClient.fundingService.queryContract(instanceId, nodeId, opinion);
    }

    /**
     * 合同信息，录入合同
     *
     * @return
     */
    public Observable<NullableResponse> inputContractSubmit(FundingBean.ReqContractSubmit reqContractSubmit) {

        // Logs the entire request bean as JSON at info level, including contract info and send
        // address, before sending it.
        Logger.i(JsonUtils.toJson(reqContractSubmit));

        // contractInfo and sendAddress are each serialised to their own JSON string, while
        // instanceId, opinion and opinionDetail go as they are.
        return ApiClient.fundingService
                .inputContractSubmit(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail,
                        JsonUtils.toJson(reqContractSubmit.contractInfo),
                        JsonUtils.toJson(reqContractSubmit.sendAddress));
    }

    @Deprecated
    public Observable<NullableResponse> printContractSubmit(FundingBean.ReqContractSubmit reqContractSubmit) {
        // Same as inputContractSubmit but without sendAddress and without the log line.
        return ApiClient.fundingService
                .printContractSubmit(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail,
                        JsonUtils.toJson(reqContractSubmit.contractInfo));
    }

    /**
     * 合同信息-合同打印--获取合同档案明细数据
     *
     * @param instanceId 流程实例 ID
     * @param nodeId     节点名称
     * @param auditOp    审批意见
     * @return
     */
    public Observable<Response<ContractInfo>> checkContract(String instanceId, int nodeId, String auditOp) {
        return ApiClient.fundingService.checkContract(instanceId, nodeId, auditOp);
    }

    public Observable<NullableResponse> uploadContract(FundingBean.ReqContractSubmit reqContractSubmit) {
        // Sends contractInfo and supplementInfo as two separate JSON strings next to the plain
        // fields of the same request bean.
        return ApiClient.fundingService
                .uploadContract(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail,
                        JsonUtils.toJson(reqContractSubmit.contractInfo), JsonUtils.toJson(reqContractSubmit.supplementInfo));
    }


    public Observable<Response<List<PaymentToInfo>>> getPayto(String applyNo) {
        return ApiClient.fundingService.getPayto(applyNo);
    }

    /**
     * 获取资金发放小票
     *
     * @param applyNo   申请编号
     * @param nodeId    申请根据
     * @param ticketNo  小票编号
     * @param customNbr 客户账户
     * @return 小票实体列表
     */
    public Observable<Response<List<BaseDict>>> getFundingModel(String applyNo, String nodeId, int ticketNo, String customNbr) {
        // ticketNo is the only int argument; the other three are forwarded as strings unchanged.
        return ApiClient.fundingService.getFundingModel(applyNo, nodeId, ticketNo, customNbr);
    }

    public Observable<Response<List<Ticket>>> getWitness(String applyNo) {
        return ApiClient.fundingService.getWitness(applyNo);
    }


    /**
     * 模板检查接口
     *
     * @param custRequestNo
     * @param accountType   账户类型
     * @return
     */
    public Observable<Response<ModelCheck>> modelCheck(String custRequestNo, String accountType) {
        return ApiClient.fundingService.modelCheck(custRequestNo, accountType);
    }


    public Observable<Response<PaytoInfo>> getPaytoInfo(String custRequestNo) {
        return ApiClient.fundingService.getPaytoInfo(custRequestNo);
    }


    /**
     * 客户是否感应的判断
     *
     * @param custName
     * @return
     */
    public Observable<Response<String>> fldCheck(String custName) {
        // The check result comes back as a plain String inside the Response rather than as a typed
        // object.
        return ApiClient.fundingService.fldCheck(custName);
    }

    /**
     * 根据卡号查询银行信息
     *
     * @param bankAccount 银行账户
     * @return
     */
    public Observable<Response<BankDict>> checkCardBin(String bankAccount) {
        return ApiClient.fundingService.checkCardBin(bankAccount);
    }

    public Observable<Response<SupplementInfo>> getApplyBaseInfo(String custRequestNo) {
        return ApiClient.fundingService.getApplyBaseInfo(custRequestNo);
    }

    /**
     * 增加影像补录的判断模板信息  方便跳转  数据已经初步加工
     *
     * @param custRequestNo
     * @return
     */
    public Observable<Response<List<LoanModelData>>> getLoanModelData(String custRequestNo) {
        return ApiClient.fundingService.getLoanModelData(custRequestNo);
    }


    /**
     * 待处理任务列表
     *
     * @param reqNeedDealList 请求的参数实体
     * @return
     */
    public Observable<Response<List<NeedDealInfo>>> needDealApplyList(NeedDealBean.ReqNeedDealList reqNeedDealList) {
        // Paging here comes from the bean's currentPage and pageRows, not from fields named page
        // and pageSize as in fundingApplyList.
        return ApiClient.fundingService
                .needDealApplyList(reqNeedDealList.status, reqNeedDealList.keyword, reqNeedDealList.currentPage, reqNeedDealList.pageRows);
    }


    /**
     * 合同信息-查询风控审批结果
     *
     * @param instanceId
     * @param nodeId
     * @return
     */
    public Observable<Response<NeedDealInfo>> needDealApplyDetail(String instanceId, String nodeId) {
        return ApiClient.fundingService
                .needDealApplyDetail(instanceId, nodeId);
    }


    /**
     * 合同信息-保存数据
     */
    public Observable<Response<CheckNoticeInfo>> saveCheckNotice(NeedDealInfo needDealInfo) {

        // Reads only four values through the info's getters: request number, customer name,
        // customer number and ID number; nothing else in NeedDealInfo is sent.
        return ApiClient.fundingService
                .saveCheckNotice(needDealInfo.getCustRequestNo(), needDealInfo.getCustomerName(), needDealInfo.getCustomerNo(),
                        needDealInfo.getCustIdNo());
    }


    /**
     * 主要对于流程中审批节点的提交---------锁定保存合同编号
     *
     * @param nodeId
     * @param custRequestNo
     * @param contractNo
     * @param actionType
     * @return
     */

    public Observable<NullableResponse> submitNotice(String nodeId, String custRequestNo, String contractNo, String actionType) {
        return ApiClient.fundingService.submitNotice(nodeId, custRequestNo, contractNo, actionType);
    }

    /**
     * 录入合同提交-确认申请件变成待审批状态
     *
     * @param nodeId   当前节点								必填
     * @param opinion  意见									必填
     * @param node     下个节点								可选
     * @param contrNo  合同编号								必填
     * @param custNo   申请件编号							必填
     */
    public Observable<NullableResponse> contractInputCommit(String nodeId, String opinion, String node, String contrNo, String custNo) {

        // Arguments are forwarded in their declared order, so callers must keep nodeId, opinion,
        // node, contrNo and custNo in that sequence; node is the one the doc marks optional.
        return ApiClient.fundingService
                .contractInputCommit(nodeId, opinion, node, contrNo, custNo);
    }

    /**
     * 合同信息 查询合同信息
     *
     * @param nodeId
     * @param custRequestNo
     * @param custName
     */
    public Observable<Response<LoanContractInfo>> queryLoanContract(String nodeId, String custRequestNo, String custName) {
        return ApiClient.fundingService
                .queryLoanContract(nodeId, custRequestNo, custName);
    }

    /**
     * 合同信息 录入合同
     *
     * @param area     区域
     * @param cityNo   市
     */
    public Observable<Response<List<AreaInfo>>> area(String area, String cityNo) {
        return ApiClient.fundingService
                .area(area, cityNo);
    }


    /**
     * 合同编号 和 申请编号（即此类影像）
     *
     * @param reqContarctPrint
     * @return
     */
    public Observable<Response<CheckNoticeInfo>> printContract(NeedDealBean.ReqContarctPrint reqContarctPrint) {
        // Fourteen fields of the print request are passed by position. Adding, removing or
        // reordering a field therefore means changing this list and the service signature
        // together.
        return ApiClient.fundingService
                .printContract(reqContarctPrint.contractNo, reqContarctPrint.instanceId, reqContarctPrint.templateName, reqContarctPrint.contractType,
                        reqContarctPrint.affiliatedUnits, reqContarctPrint.contactsPhone, reqContarctPrint.gpsInstallCity,
                        reqContarctPrint.gpsInstallProvince, reqContarctPrint.gpsSupplier, reqContarctPrint.guaKaoContacts,
                        reqContarctPrint.guaKaoWorkAddress, reqContarctPrint.installationTime,
                        reqContarctPrint.registeredAddress, reqContarctPrint.unifiedSocialCreditCode);
    }


    /**
     * 批量还款计划表打印
     *
     * @param reqContarctPrint
     * @return
     */
    public Observable<Response<CheckNoticeInfo>> printRepaymentPlan(NeedDealBean.ReqContarctPrint reqContarctPrint) {
        // Reuses the same print request bean but sends only contractNo, instanceId and
        // contractType.
        return ApiClient.fundingService
                .printRepaymentPlan(reqContarctPrint.contractNo, reqContarctPrint.instanceId, reqContarctPrint.contractType);
    }


    /**
     * 点击下一步 创建pdf合同
     *
     * @param applyNo
     * @return
     */
    public Observable<NullableResponse> createContractFile(String applyNo) {
        return ApiClient.fundingService.createContractFile(applyNo);
    }


    /**
     * 提交合同状态信息
     */
    public Observable<NullableResponse> submitLoanContract(ContractSubmitInfo contractSubmitInfo) {
        // The submit info is read through five getters. typeList is passed as it is, without JSON
        // conversion, unlike the nested objects in the contract submit methods above.
        return ApiClient.fundingService.submitLoanContract(contractSubmitInfo.getContractNo(), contractSubmitInfo.getCustRequestNo()
                , contractSubmitInfo.getApproval(), contractSubmitInfo.getApprovalOpinion(), contractSubmitInfo.getTypeList());
    }

    /**
     * 待完善合同环节 查询任务
     *
     * @param flowType
     * @return
     */
    public Observable<Response<List<FlowInfo>>> queryManagerTaskList(String flowType) {
        return ApiClient.fundingService.queryManagerTaskList(flowType);
    }

    /**
     * 从 审批节点 到 信审节点
     *
     * @param custRequestNo
     * @return
     */
    public Observable<NullableResponse> creditVerifyBack(String custRequestNo) {
        return ApiClient.fundingService.creditVerifyBack(custRequestNo);
    }

    /**
     * for 驳回的待提交 接口
     *
     * @param custRequestNo
     * @return
     */
    public Observable<NullableResponse> preReviewRefusedToSubmit(String custRequestNo) {
        return ApiClient.fundingService.preReviewRefusedToSubmit(custRequestNo);
    }


    /**
     * 判断是否是   子账户
     *
     * @return
     */
    public Observable<Response<CheckUserPerInfo>> checkSubUserPermission() {
        return ApiClient.fundingService.checkSubUserPermission();
    }

    /**
     * 比对信息 环节返回
     *
     * @param instanceId
     * @param cheryCode
     * @return
     */
    public Observable<NullableResponse> toFullInfoView(String instanceId, String cheryCode) {
        return ApiClient.fundingService.toFullInfoView(instanceId, cheryCode);
    }

    /**
     * 未取消
     *
     * @param instanceId
     * @param nodeId
     * @return
     */
    public Observable<NullableResponse> applicationFullCancle(String instanceId, String nodeId) {
        return ApiClient.fundingService.applicationFullCancle(instanceId, nodeId);
    }


    /**
     * 上门签约
     *
     * @param homeVisitTask
     * @return
     */
    public Observable<VisiterTask> createHomeVisitTask(String instanceId, HomeVisitTask homeVisitTask) {
        // Logs the instance id and the task's string form at error level before the request is
        // sent.
        Log.e("DEV - ", ".(FundingRepository.java:384)   - createHomeVisitTask  -_-e : " + instanceId + "    " + homeVisitTask);
        // Unlike the other calls, this one also passes ApiClient.BUSSINESS_URL as an argument, and
        // the result is VisiterTask itself rather than a Response wrapper.
        return ApiClient.fundingService.createHomeVisit(instanceId,ApiClient.BUSSINESS_URL,homeVisitTask);
    }
}
