/*
 * Holds contract details as strings plus a list of SimpleDetail entries, with plain accessors and
 * no checks between fields. Several values sit in pairs that are stored independently, such as
 * gpsInstallProvince with gpsInstallProvinceId and gpsTypename with gpsTypeval, so a caller
 * changing one must set the other itself. It implements neither Serializable nor Parcelable, so
 * passing it between Android components needs another form.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.List;

public class LoanContractInfo {
    /**
     * The list is stored and returned as the same object, so edits a caller makes after get or set
     * are seen here.
     */
    private List<SimpleDetail> simpleDetail;
    private String affiliatedUnits;
    /**
     * A string, not a boolean, so tests must compare text and handle null.
     */
    private String addValueFlag;
    private String gpsTypename;
    private String gpsInstallProvince;
    /**
     * Stored beside gpsInstallProvince; the two are set by separate calls and nothing here checks
     * they match.
     */
    private String gpsInstallProvinceId;//ID
    private String loanType;
    private String mortgageType;
    private String mortgageName;
    /**
     * Every field starts null, so each getter returns null until its setter runs.
     */
    private String contractNo;
    private String prdname;
    private String gpsTypeval;
    private String zengzhi;
    /**
     * guaKaoWorkAddress, guaKaoContacts and contactsPhone are free strings; the phone number is
     * not checked for format.
     */
    private String guaKaoWorkAddress;
    private String guaKaoContacts;
    private String contactsPhone;

    public List<SimpleDetail> getSimpleDetail() {
        return simpleDetail;
    }

    public void setSimpleDetail(List<SimpleDetail> simpleDetail) {
        this.simpleDetail = simpleDetail;
    }

    public String getAffiliatedUnits() {
        return affiliatedUnits;
    }

    public void setAffiliatedUnits(String affiliatedUnits) {
        this.affiliatedUnits = affiliatedUnits;
    }

    public String getAddValueFlag() {
        return addValueFlag;
    }

    public void setAddValueFlag(String addValueFlag) {
        this.addValueFlag = addValueFlag;
    }

    public String getGpsTypename() {
        return gpsTypename;
    }

    public void setGpsTypename(String gpsTypename) {
        this.gpsTypename = gpsTypename;
    }

    public String getGpsInstallProvince() {
        return gpsInstallProvince;
    }

    public void setGpsInstallProvince(String gpsInstallProvince) {
        this.gpsInstallProvince = gpsInstallProvince;
    }

    public String getGpsInstallProvinceId() {
        return gpsInstallProvinceId;
    }

    public void setGpsInstallProvinceId(String gpsInstallProvinceId) {
        this.gpsInstallProvinceId = gpsInstallProvinceId;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getMortgageType() {
        return mortgageType;
    }

    public void setMortgageType(String mortgageType) {
        this.mortgageType = mortgageType;
    }

    public String getMortgageName() {
        return mortgageName;
    }

    public void setMortgageName(String mortgageName) {
        this.mortgageName = mortgageName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getPrdname() {
        return prdname;
    }

    public void setPrdname(String prdname) {
        this.prdname = prdname;
    }

    public String getGpsTypeval() {
        return gpsTypeval;
    }

    public void setGpsTypeval(String gpsTypeval) {
        this.gpsTypeval = gpsTypeval;
    }

    public String getZengzhi() {
        return zengzhi;
    }

    public void setZengzhi(String zengzhi) {
        this.zengzhi = zengzhi;
    }

    public String getGuaKaoWorkAddress() {
        return guaKaoWorkAddress;
    }

    public void setGuaKaoWorkAddress(String guaKaoWorkAddress) {
        this.guaKaoWorkAddress = guaKaoWorkAddress;
    }

    public String getGuaKaoContacts() {
        return guaKaoContacts;
    }

    public void setGuaKaoContacts(String guaKaoContacts) {
        this.guaKaoContacts = guaKaoContacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }
}
