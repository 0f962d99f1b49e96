/*
 * Keeps a single locally stored loan application record and reads parts of it back.
 * saveRequisition flattens a Requisition into one ApplyInfo row, storing nested objects as JSON
 * text, and replaces whatever row was there. Every getter reads the first row from loadAll and,
 * for nested parts, parses its JSON back with JsonUtils. saveBaseInfo and saveMarryStatus patch
 * that same row in place, so they only take effect after saveRequisition has stored one.
 * getStatusStr maps numeric status codes to display text.
 */
package com.welbera.mobile.renririo2.model.dao.utils;

import android.text.TextUtils;

import com.welbera.mobile.renririo2.common.utils.JsonUtils;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.ApplyInfoDao;
import com.welbera.mobile.renririo2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.renririo2.model.http.pojo.BaseInfo;
import com.welbera.mobile.renririo2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.renririo2.model.http.pojo.Requisition;

import java.util.List;

public class ApplyInfoUtils {

  /**
   * Fetched once when the class is first used, so the application's DaoSession must already exist
   * by then.
   */
  private static ApplyInfoDao applyDao = CheryApplication.getInstance().getDaoSession().getApplyInfoDao();

  public static void saveRequisition(Requisition requisition) {
    ApplyInfo applyInfo = new ApplyInfo();
    applyInfo.setRId(requisition.getRId());
    applyInfo.setIdCard(JsonUtils.toJson(requisition.getIdCard()));
    // Appending "" turns the value into its string form, e.g. 3 becomes "3"; status below is
    // stored the same way.
    applyInfo.setStep(requisition.getStep() + "");
    applyInfo.setBankCard(requisition.getBankCard());
    applyInfo.setPhone(requisition.getPhone());
    applyInfo.setOperator(requisition.getOperator());
    applyInfo.setCreateTime(requisition.getCreateTime());
    applyInfo.setSubmitTime(requisition.getSubmitTime());
    applyInfo.setStatus(requisition.getStatus() + "");
    applyInfo.setRejectReason(requisition.getRejectReason());
    applyInfo.setApplicationBack(JsonUtils.toJson(requisition.getApplicationBack()));
    applyInfo.setBaseInfo(JsonUtils.toJson(requisition.getBaseInfo()));
    applyInfo.setMarriageCode(requisition.getMarriageCode());
    applyInfo.setMarriageName(requisition.getMarriageName());
    applyInfo.setSpouseId(requisition.getSpouseId());
    applyInfo.setSpouseName(requisition.getSpouseName());
    applyInfo.setSpousePhone(requisition.getSpousePhone());
    applyInfo.setLoanInfo(JsonUtils.toJson(requisition.getLoanInfo()));
    applyInfo.setOperatorAccount(requisition.getOperatorAccount());
    applyInfo.setIsPcCredit(requisition.getIsPcCredit());
    applyInfo.setLoanType(requisition.getLoanType());
    // Deleting every row before saving keeps the table at one record, which getApplyInfo relies on
    // when it takes the first loaded row.
    applyDao.deleteAll();
    applyDao.save(applyInfo);
  }

  public static void clearApplyInfo() {
    applyDao.deleteAll();
  }

  /**
   * 获取业务流信息
   *
   * @return
   */
  public static ApplyInfo getApplyInfo() {
    // Stays null when nothing has been saved; the getters below then fall back to null, an empty
    // string or 0.
    ApplyInfo applyInfo = null;
    List<ApplyInfo> list = applyDao.loadAll();
    if (list.size() > 0) {
      applyInfo = list.get(0);
    }
    return applyInfo;
  }

  public static IdCardInfo getIdCardInfo() {
    IdCardInfo idCardInfo = null;
    ApplyInfo applyInfo = getApplyInfo();
    if (applyInfo != null) {
      // The stored field holds the JSON written by saveRequisition, so each call parses it into a
      // fresh object.
      idCardInfo = JsonUtils.toObject(applyInfo.getIdCard(), IdCardInfo.class);
    }
    return idCardInfo;
  }

  public static BaseInfo getBaseInfo() {
    BaseInfo baseInfo = null;
    ApplyInfo applyInfo = getApplyInfo();
    if (applyInfo != null) {
      baseInfo = JsonUtils.toObject(applyInfo.getBaseInfo(), BaseInfo.class);
    }
    return baseInfo;
  }

  public static String getApplyId() {
    String applyId = "";
    ApplyInfo applyInfo = getApplyInfo();
    if (applyInfo != null) {
      applyId = applyInfo.getRId();
    }
    return applyId;
  }

  public static String getPhoneNum() {
    String phone = "";
    ApplyInfo applyInfo = getApplyInfo();
    if (applyInfo != null) {
      phone = applyInfo.getPhone();
    }
    return phone;
  }

  public static int getLoanType() {
    int loanType = 0;
    ApplyInfo applyInfo = getApplyInfo();
    if (applyInfo != null) {
      loanType = applyInfo.getLoanType();
    }
    return loanType;
  }

  /**
   * 保存个人基础信息
   *
   * @param baseInfo
   */
  public static void saveBaseInfo(BaseInfo baseInfo) {
    ApplyInfo applyInfo = getApplyInfo();
    // Does nothing when no application row exists or baseInfo is null; otherwise only the baseInfo
    // JSON column is rewritten.
    if (applyInfo != null && baseInfo != null) {
      applyInfo.setBaseInfo(JsonUtils.toJson(baseInfo));
      applyDao.save(applyInfo);
    }
  }

  /**
   * 保存婚姻状况
   *
   * @param marryStatus 婚姻状况
   */
  public static void saveMarryStatus(String marryStatus) {
    ApplyInfo applyInfo = getApplyInfo();
    // A null or empty code is ignored, and so is the call when no application row has been saved.
    if (applyInfo != null && !TextUtils.isEmpty(marryStatus)) {
      applyInfo.setMarriageCode(marryStatus);
      applyDao.save(applyInfo);
    }
  }

  /**
   * Codes 0 to 7 each map to a fixed label; any other value, including negatives, returns an empty
   * string.
   */
  public static String getStatusStr(int status) {
    String result = "";
    switch (status) {
      case 0:
        result = "未提交";
        break;
      case 1:
        result = "待处理";
        break;
      case 2:
        result = "待定";
        break;
      case 3:
        result = "预审通过";
        break;
      case 4:
        result = "审批通过";
        break;
      case 5:
        result = "预审拒绝";
        break;
      case 6:
        result = "审批拒绝";
        break;
      case 7:
        result = "退回";
        break;
    }
    return result;
  }

}
