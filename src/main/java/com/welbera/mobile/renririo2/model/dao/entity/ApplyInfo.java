/*
 * Mutable holder for one stored application. Every field is a String except the nullable Long id
 * and the int loanType, so values that Requisition holds as ints or objects (step, status, idCard,
 * baseInfo, loanInfo, applicationBack) must be turned into text before they are set here. The full
 * constructor assigns each of its 22 parameters to the field of the same name. The empty
 * constructor leaves every reference null and loanType 0. Getters and setters read and write the
 * fields directly, with no checks or parsing.
 */
package com.welbera.mobile.renririo2.model.dao.entity;

/**
 * The current application (one row, see ApplyInfoUtils); object fields are stored as JSON.
 */
public class ApplyInfo {

    /**
     * A boxed Long, so it can be null; loanType is primitive and cannot be.
     */
    private Long id;
    private String rId;
    private String idCard;
    /**
     * Kept as text, although Requisition's step is an int, so compare it as a string: "2", not 2.
     */
    private String step;
    private String bankCard;
    private String phone;
    private String operator;
    private String createTime;
    private String submitTime;
    /**
     * Text here, while Requisition.getStatus returns an int, so both sides need the same string
     * form before any comparison.
     */
    private String status;
    private String rejectReason;
    private String applicationBack;
    /**
     * Requisition holds this as a BaseInfo object; only its text form is kept here, so reading it
     * back as an object needs parsing.
     */
    private String baseInfo;
    private String marriageCode;
    private String marriageName;
    private String spouseId;
    private String spouseName;
    private String spousePhone;
    /**
     * Text form of what Requisition holds as a LoanInfo object.
     */
    private String loanInfo;
    private String operatorAccount;
    /**
     * A String, not a boolean, so whatever text was stored comes back unchanged, including null.
     */
    private String isPcCredit;
    /**
     * Primitive, so a row built with the empty constructor reads 0, which looks the same as a real
     * loan type of 0.
     */
    private int loanType;

    /**
     * Parameters follow field order exactly. Swapping two adjacent String arguments, such as
     * spouseId and spouseName, still compiles, so callers must keep the order by hand.
     */
    public ApplyInfo(Long id, String rId, String idCard, String step, String bankCard, String phone, String operator, String createTime, String submitTime, String status, String rejectReason, String applicationBack, String baseInfo, String marriageCode, String marriageName, String spouseId, String spouseName, String spousePhone, String loanInfo, String operatorAccount, String isPcCredit, int loanType) {
        this.id = id;
        this.rId = rId;
        this.idCard = idCard;
        this.step = step;
        this.bankCard = bankCard;
        this.phone = phone;
        this.operator = operator;
        this.createTime = createTime;
        this.submitTime = submitTime;
        this.status = status;
        this.rejectReason = rejectReason;
        this.applicationBack = applicationBack;
        this.baseInfo = baseInfo;
        this.marriageCode = marriageCode;
        this.marriageName = marriageName;
        this.spouseId = spouseId;
        this.spouseName = spouseName;
        this.spousePhone = spousePhone;
        this.loanInfo = loanInfo;
        this.operatorAccount = operatorAccount;
        this.isPcCredit = isPcCredit;
        this.loanType = loanType;
    }

    /**
     * Leaves all fields at their defaults, to be filled through the setters.
     */
    public ApplyInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRId() {
        return this.rId;
    }

    public void setRId(String rId) {
        this.rId = rId;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the stored text as is; nothing is parsed to a number.
     */
    public String getStep() {
        return this.step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getBankCard() {
        return this.bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSubmitTime() {
        return this.submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getApplicationBack() {
        return this.applicationBack;
    }

    public void setApplicationBack(String applicationBack) {
        this.applicationBack = applicationBack;
    }

    public String getBaseInfo() {
        return this.baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getMarriageCode() {
        return this.marriageCode;
    }

    public void setMarriageCode(String marriageCode) {
        this.marriageCode = marriageCode;
    }

    public String getMarriageName() {
        return this.marriageName;
    }

    public void setMarriageName(String marriageName) {
        this.marriageName = marriageName;
    }

    public String getSpouseId() {
        return this.spouseId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public String getSpouseName() {
        return this.spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpousePhone() {
        return this.spousePhone;
    }

    public void setSpousePhone(String spousePhone) {
        this.spousePhone = spousePhone;
    }

    public String getLoanInfo() {
        return this.loanInfo;
    }

    public void setLoanInfo(String loanInfo) {
        this.loanInfo = loanInfo;
    }

    public String getOperatorAccount() {
        return this.operatorAccount;
    }

    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    public String getIsPcCredit() {
        return this.isPcCredit;
    }

    public void setIsPcCredit(String isPcCredit) {
        this.isPcCredit = isPcCredit;
    }

    public int getLoanType() {
        return this.loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }
}
