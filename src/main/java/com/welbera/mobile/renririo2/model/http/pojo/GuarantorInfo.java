/*
 * Collects location, application and device details with the borrower, co-borrower and two
 * guarantors into one mutable object. All fields are public except loanType, which sits behind a
 * getter and setter. toString renders most fields for logging, and clone produces a field-by-field
 * copy.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * 保存担保人信息的对象
 */
public class GuarantorInfo implements Cloneable {

    /**
     * location and applicationId are not included in toString output.
     */
    public String location = "";//定位信息
    public String applicationId = "";//申请单号
    public String spCode = "";//经纪人ID
    /**
     * Defaults to "1" rather than "", so a fresh object already carries that loan type.
     */
    private String loanType = "1";
    public String vinNumber = "";
    public String deviceType = "";//设备类型
    public String deviceImei = "";//设备imei
    public String deviceName = "";//设备名称
    public String deviceOperator = "";//运营商类型
    public String deviceNetType = "";//网络类型
    public String customerName = "";//客户姓名
    public String typeOfCertificate = "";//证件类型
    public String customerId = "";//证件号码
    /**
     * The three flags default to "0" while their related fields default to "", so a fresh object
     * has every flag at "0" and every name and id empty.
     */
    public String coborrowerFlag = "0";//是否有共借人
    public String coborrowerRelation = "";//共借人关系
    public String coborrowerName = "";//共借人名字
    public String typeOfCertificateCobo = "";//共借人证件类型
    public String coborrowerId = "";//共借人身份证
    public String guarantorFirstFlag = "0";//是否有第一担保人
    public String guarFirstRelation = "";//第一担保人关系
    public String guarantorFirstName = "";//第一担保人名字
    public String guarantorFirstId = "";//第一担保人身份证
    public String typeOfCertificateGua1 = "";// 第一担保人证件类型
    public String guarantorSecondFlag = "0";//是否有第二担保人
    public String guarSecondRelation = "";//第二担保人关系
    public String guarantorSecondName = "";//第二担保人名字
    public String typeOfCertificateGua2 = "";//第二担保人证件类型
    public String guarantorSecondId = "";//第二担保人身份证

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    @Override
    public String toString() {
        // Prints coborrowerRelation under the key coRelation; the other keys match their field
        // names.
        return "GuarantorInfo{" +
                "spCode='" + spCode + '\'' +
                ", loanType='" + loanType + '\'' +
                ", vinNumber='" + vinNumber + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceImei='" + deviceImei + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceOperator='" + deviceOperator + '\'' +
                ", deviceNetType='" + deviceNetType + '\'' +
                ", customerName='" + customerName + '\'' +
                ", typeOfCertificate='" + typeOfCertificate + '\'' +
                ", customerId='" + customerId + '\'' +
                ", coborrowerFlag='" + coborrowerFlag + '\'' +
                ", coRelation='" + coborrowerRelation + '\'' +
                ", coborrowerName='" + coborrowerName + '\'' +
                ", typeOfCertificateCobo='" + typeOfCertificateCobo + '\'' +
                ", coborrowerId='" + coborrowerId + '\'' +
                ", guarantorFirstFlag='" + guarantorFirstFlag + '\'' +
                ", guarFirstRelation='" + guarFirstRelation + '\'' +
                ", guarantorFirstName='" + guarantorFirstName + '\'' +
                ", guarantorFirstId='" + guarantorFirstId + '\'' +
                ", typeOfCertificateGua1='" + typeOfCertificateGua1 + '\'' +
                ", guarantorSecondFlag='" + guarantorSecondFlag + '\'' +
                ", guarSecondRelation='" + guarSecondRelation + '\'' +
                ", guarantorSecondName='" + guarantorSecondName + '\'' +
                ", typeOfCertificateGua2='" + typeOfCertificateGua2 + '\'' +
                ", guarantorSecondId='" + guarantorSecondId + '\'' +
                '}';
    }

    /**
     * super.clone copies every field reference; as all fields are Strings, which cannot be changed
     * in place, reassigning a field on the copy never affects the original.
     */
    @Override
    public GuarantorInfo clone() {
        GuarantorInfo guarantorInfo = null;
        try {
            // Object.clone throws CloneNotSupportedException only for classes that do not
            // implement Cloneable, and this class implements it, so this call returns the copy and
            // the catch is not reached.
            guarantorInfo = (GuarantorInfo) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return guarantorInfo;
    }
}
