/*
 * The server-side form of an application with typed members: step, status and loanType are ints;
 * idCard, baseInfo and loanInfo are nested objects; applicationBack is an untyped Object; and
 * expand is a boolean that ApplyInfo has no field for. All fields are private and exposed only
 * through getters.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * An application (requisition) as the server returns it; ApplyInfoUtils stores it as ApplyInfo.
 */
public class Requisition {

    private String rId;
    /**
     * An IdCardInfo object, while ApplyInfo keeps idCard as a String.
     */
    private IdCardInfo idCard;
    private int step;
    private String bankCard;
    private String phone;
    private String operator;
    private String createTime;
    private String submitTime;
    /**
     * Missing keys leave step, status and loanType at 0.
     */
    private int status;
    private String rejectReason;
    /**
     * Typed Object, so Gson yields whatever shape the reply has: a map, list, string or Double,
     * e.g. 1 reads back as 1.0.
     */
    private Object applicationBack;
    private BaseInfo baseInfo;
    private String marriageCode;
    private String marriageName;
    private String spouseId;
    private String spouseName;
    private String spousePhone;
    private LoanInfo loanInfo;
    private String operatorAccount;
    private String isPcCredit;
    private int loanType;
    /**
     * Defaults to false when the reply lacks it, and has no counterpart in ApplyInfo.
     */
    private boolean expand;

    public String getRId() {
        return rId;
    }

    public IdCardInfo getIdCard() {
        return idCard;
    }

    public int getStep() {
        return step;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getPhone() {
        return phone;
    }

    public String getOperator() {
        return operator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public int getStatus() {
        return status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public Object getApplicationBack() {
        return applicationBack;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public String getMarriageCode() {
        return marriageCode;
    }

    public String getMarriageName() {
        return marriageName;
    }

    public String getSpouseId() {
        return spouseId;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getSpousePhone() {
        return spousePhone;
    }

    public LoanInfo getLoanInfo() {
        return loanInfo;
    }

    public String getOperatorAccount() {
        return operatorAccount;
    }

    public String getIsPcCredit() {
        return isPcCredit;
    }

    public int getLoanType() {
        return loanType;
    }

    public boolean isExpand() {
        return expand;
    }
}
