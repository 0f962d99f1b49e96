/*
 * Carries one application record (customer, loan, vehicle, product and review fields) and passes
 * it between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * sequence. The Parcel constructor, which CREATOR calls, and readFromParcel, which refills an
 * existing instance, both read them back in that same sequence. Every field except the home-visit
 * flag is a String, so amounts, dates and period counts arrive as text and any parsing happens in
 * the caller. Adding or moving a field means changing all three methods together, or values shift
 * into the wrong fields.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class NeedDealInfo implements Parcelable {
    //订单状态（0：未处理，1处理中 ，2:待客户确认，3:已放款，4：拒绝回call，5已取消 ，6：驳回，7未接通，98：人工终止,99：完成,待取消，100：用户终止，97:注销）
    private String status;
    private String customerName;
    private String applicationId;//进件申请号
    private String custRequestNo;//EOS进件申请号
    private String phoneNum;
    private String contractNo;
    private String newcarFlg;//新车标识（0：二手车，1：新车）
    private String loanAmount;//贷款金额
    private String loanAmountTotal;//贷款总金额
    private String dealDate;//提交日期
    private String customerNo;
    private String custIdNo;//身份证号码
    private String carType;//车款
    private String carModel;//裸车价格
    private String creditPeriod;//期数
    private String productNo;//产品代码
    private String productName;//产品
    private String frameNumber;//车架号
    private String approvalOpinion;//审核意见
    private String eosCallBackTime;//EOS回调时间
    private String reason;
    /**
     * Starts as false because of the Java default, and it is the only non-String value that gets
     * parcelled.
     */
    private boolean needHomeVist;


    public NeedDealInfo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getCustRequestNo() {
        return custRequestNo;
    }

    public void setCustRequestNo(String custRequestNo) {
        this.custRequestNo = custRequestNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getNewcarFlg() {
        return newcarFlg;
    }

    public void setNewcarFlg(String newcarFlg) {
        this.newcarFlg = newcarFlg;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanAmountTotal() {
        return loanAmountTotal;
    }

    public void setLoanAmountTotal(String loanAmountTotal) {
        this.loanAmountTotal = loanAmountTotal;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustIdNo() {
        return custIdNo;
    }

    public void setCustIdNo(String custIdNo) {
        this.custIdNo = custIdNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCreditPeriod() {
        return creditPeriod;
    }

    public void setCreditPeriod(String creditPeriod) {
        this.creditPeriod = creditPeriod;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public String getEosCallBackTime() {
        return eosCallBackTime;
    }

    public void setEosCallBackTime(String eosCallBackTime) {
        this.eosCallBackTime = eosCallBackTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isNeedHomeVist() {
        return needHomeVist;
    }

    /**
     * Unlike the other setters, this one returns the instance, so it can be chained after
     * construction, for example new NeedDealInfo().setNeedHomeVist(true).
     */
    public NeedDealInfo setNeedHomeVist(boolean needHomeVist) {
        this.needHomeVist = needHomeVist;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the wire layout: 21 strings from status through reason, then one
        // byte. Parcel.writeString accepts null, so unset fields are written as null and read back
        // as null.
        dest.writeString(this.status);
        dest.writeString(this.customerName);
        dest.writeString(this.applicationId);
        dest.writeString(this.custRequestNo);
        dest.writeString(this.phoneNum);
        dest.writeString(this.contractNo);
        dest.writeString(this.newcarFlg);
        dest.writeString(this.loanAmount);
        dest.writeString(this.loanAmountTotal);
        dest.writeString(this.dealDate);
        dest.writeString(this.customerNo);
        dest.writeString(this.custIdNo);
        dest.writeString(this.carType);
        dest.writeString(this.carModel);
        dest.writeString(this.creditPeriod);
        dest.writeString(this.productNo);
        dest.writeString(this.productName);
        dest.writeString(this.frameNumber);
        dest.writeString(this.approvalOpinion);
        dest.writeString(this.eosCallBackTime);
        dest.writeString(this.reason);
        // Parcel has no boolean writer here, so the flag is written as byte 1 for true or 0 for
        // false.
        dest.writeByte(this.needHomeVist ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing object from a Parcel in the same order writeToParcel used, so one
     * instance can be reused. CREATOR does not call this method; it uses the protected
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readString();
        this.customerName = source.readString();
        this.applicationId = source.readString();
        this.custRequestNo = source.readString();
        this.phoneNum = source.readString();
        this.contractNo = source.readString();
        this.newcarFlg = source.readString();
        this.loanAmount = source.readString();
        this.loanAmountTotal = source.readString();
        this.dealDate = source.readString();
        this.customerNo = source.readString();
        this.custIdNo = source.readString();
        this.carType = source.readString();
        this.carModel = source.readString();
        this.creditPeriod = source.readString();
        this.productNo = source.readString();
        this.productName = source.readString();
        this.frameNumber = source.readString();
        this.approvalOpinion = source.readString();
        this.eosCallBackTime = source.readString();
        this.reason = source.readString();
        // Any non-zero byte reads back as true, which matches the 1 or 0 written by writeToParcel.
        this.needHomeVist = source.readByte() != 0;
    }

    /**
     * Called only through CREATOR. It reads the same 21 strings and the flag byte in the same
     * order as readFromParcel.
     */
    protected NeedDealInfo(Parcel in) {
        this.status = in.readString();
        this.customerName = in.readString();
        this.applicationId = in.readString();
        this.custRequestNo = in.readString();
        this.phoneNum = in.readString();
        this.contractNo = in.readString();
        this.newcarFlg = in.readString();
        this.loanAmount = in.readString();
        this.loanAmountTotal = in.readString();
        this.dealDate = in.readString();
        this.customerNo = in.readString();
        this.custIdNo = in.readString();
        this.carType = in.readString();
        this.carModel = in.readString();
        this.creditPeriod = in.readString();
        this.productNo = in.readString();
        this.productName = in.readString();
        this.frameNumber = in.readString();
        this.approvalOpinion = in.readString();
        this.eosCallBackTime = in.readString();
        this.reason = in.readString();
        this.needHomeVist = in.readByte() != 0;
    }

    /**
     * Android requires a public static CREATOR field on a Parcelable to rebuild instances.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<NeedDealInfo> CREATOR = new Creator<NeedDealInfo>() {
        @Override
        public NeedDealInfo createFromParcel(Parcel source) {
            return new NeedDealInfo(source);
        }

        @Override
        public NeedDealInfo[] newArray(int size) {
            // Returns an array of nulls with the requested length; Android fills it when it
            // unparcels arrays.
            return new NeedDealInfo[size];
        }
    };
}
