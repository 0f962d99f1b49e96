/*
 * Holds one record with a plain getter and setter per field and no other logic. The record covers
 * identifiers, names, amounts, vehicle make, model and trim pairs, product and term text, and
 * affiliate data. It implements neither Parcelable nor Serializable, so it cannot be put into an
 * Intent or Bundle as it stands. Its values have to be copied into another carrier or passed by
 * reference within the process.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class FundingDetail {

    /**
     * Unlike CustMailInfo and DatumInfo, no field here has an initializer: strings start null, the
     * floats 0.0 and the ints 0, so callers reading a String getter must allow for null.
     */
    private String instanceId;
    private String taskNo;
    private String customerId;
    private String customerName;
    private String custId;
    private String custName;
    private String submitUser;
    private String createTime;
    /**
     * The three amounts are float, which keeps about seven significant digits; for example
     * 1234567.89 is stored as 1234567.875, so large values cannot keep two exact decimal places.
     */
    private float vehicleApply;
    private float vehicleLoanAmount;
    private float vehicleFP;
    /**
     * loanType is an int here with default 0; no value is interpreted in this class.
     */
    private int loanType;
    /**
     * vehicleFPPro is text, unlike vehicleFP, which is a float, so it passes through unchanged
     * without numeric rounding.
     */
    private String vehicleFPPro;
    private String applyDate;
    /**
     * Make, model and trim each come as an id and text pair; fldTrimid and fldTrim have the same
     * names as the two fields of FldTrim, so a FldTrim's values can be copied straight across with
     * the matching setters.
     */
    private String fldMakeid;
    private String fldMake;
    private String fldModelid;
    private String fldModel;
    private String fldTrimid;
    private String fldTrim;
    /**
     * jxsGuidePrice is kept as text, not a number, so it keeps whatever formatting it arrives
     * with.
     */
    private String jxsGuidePrice;
    private String issimple;//是否是简洁版
    private String issimpleCH;//简洁版条件
    private String isanxindai;//是否安心贷
    private String isanxindaiCH;  //条件
    private String termFilter;//期数过滤
    private String prdno;// 产品代码
    private String prdname;//  产品名称
    /**
     * term is text, so any arithmetic on it needs parsing at the call site, where a non-numeric
     * value would fail.
     */
    private String term;// 期数
    private String repaymentMethod;//  还款方式
    /**
     * isaffiliate and affiliateType are ints and default to 0 when never set, so an unset record
     * cannot be told apart from one explicitly given 0.
     */
    private int isaffiliate;// 是否关联方
    private int affiliateType;// 关联方类型
    private String affiliateName;// 关联方名称

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getSubmitUser() {
        return submitUser;
    }

    public void setSubmitUser(String submitUser) {
        this.submitUser = submitUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getVehicleApply() {
        return vehicleApply;
    }

    /**
     * Stores the value as given; neither this setter nor any other here checks range or sign.
     */
    public void setVehicleApply(float vehicleApply) {
        this.vehicleApply = vehicleApply;
    }

    public float getVehicleLoanAmount() {
        return vehicleLoanAmount;
    }

    public void setVehicleLoanAmount(float vehicleLoanAmount) {
        this.vehicleLoanAmount = vehicleLoanAmount;
    }

    public float getVehicleFP() {
        return vehicleFP;
    }

    public void setVehicleFP(float vehicleFP) {
        this.vehicleFP = vehicleFP;
    }

    public String getVehicleFPPro() {
        return vehicleFPPro;
    }

    public void setVehicleFPPro(String vehicleFPPro) {
        this.vehicleFPPro = vehicleFPPro;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getFldMakeid() {
        return fldMakeid;
    }

    public void setFldMakeid(String fldMakeid) {
        this.fldMakeid = fldMakeid;
    }

    public String getFldMake() {
        return fldMake;
    }

    public void setFldMake(String fldMake) {
        this.fldMake = fldMake;
    }

    public String getFldModelid() {
        return fldModelid;
    }

    public void setFldModelid(String fldModelid) {
        this.fldModelid = fldModelid;
    }

    public String getFldModel() {
        return fldModel;
    }

    public void setFldModel(String fldModel) {
        this.fldModel = fldModel;
    }

    public String getFldTrimid() {
        return fldTrimid;
    }

    public void setFldTrimid(String fldTrimid) {
        this.fldTrimid = fldTrimid;
    }

    public String getFldTrim() {
        return fldTrim;
    }

    public void setFldTrim(String fldTrim) {
        this.fldTrim = fldTrim;
    }

    public String getJxsGuidePrice() {
        return jxsGuidePrice;
    }

    public void setJxsGuidePrice(String jxsGuidePrice) {
        this.jxsGuidePrice = jxsGuidePrice;
    }

    public String getIssimple() {
        return issimple;
    }

    public void setIssimple(String issimple) {
        this.issimple = issimple;
    }

    public String getIssimpleCH() {
        return issimpleCH;
    }

    public void setIssimpleCH(String issimpleCH) {
        this.issimpleCH = issimpleCH;
    }

    public String getIsanxindai() {
        return isanxindai;
    }

    public void setIsanxindai(String isanxindai) {
        this.isanxindai = isanxindai;
    }

    public String getIsanxindaiCH() {
        return isanxindaiCH;
    }

    public void setIsanxindaiCH(String isanxindaiCH) {
        this.isanxindaiCH = isanxindaiCH;
    }

    public String getTermFilter() {
        return termFilter;
    }

    public void setTermFilter(String termFilter) {
        this.termFilter = termFilter;
    }

    public String getPrdno() {
        return prdno;
    }

    public void setPrdno(String prdno) {
        this.prdno = prdno;
    }

    public String getPrdname() {
        return prdname;
    }

    public void setPrdname(String prdname) {
        this.prdname = prdname;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public int getIsaffiliate() {
        return isaffiliate;
    }

    public void setIsaffiliate(int isaffiliate) {
        this.isaffiliate = isaffiliate;
    }

    public int getAffiliateType() {
        return affiliateType;
    }

    public void setAffiliateType(int affiliateType) {
        this.affiliateType = affiliateType;
    }

    public String getAffiliateName() {
        return affiliateName;
    }

    /**
     * affiliateName can stay null whatever isaffiliate holds, since nothing here ties the
     * affiliate fields together.
     */
    public void setAffiliateName(String affiliateName) {
        this.affiliateName = affiliateName;
    }
}
