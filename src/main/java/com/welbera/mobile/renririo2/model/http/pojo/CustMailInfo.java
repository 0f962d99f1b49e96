/*
 * Holds one customer mailing record and moves it between Android components as a Parcelable. The
 * record is thirteen strings, two int codes, three more strings and two boolean flags.
 * writeToParcel and the protected Parcel constructor form a pair: they write and read those
 * eighteen data values and then the two flags in one fixed sequence. The static CREATOR is what
 * the platform calls to rebuild instances from a Parcel or to allocate arrays of them. Getters and
 * setters only read and assign fields, with no checks.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邮寄信息
 */

public class CustMailInfo implements Parcelable {

    /**
     * Every String starts as "", so a freshly built instance returns empty text rather than null
     * from its getters; setters and the Parcel constructor can still store null, since they assign
     * whatever they are given.
     */
    private String instanceId = "";
    private String customerId = "";
    private String customerName = "";
    private String custId = "";
    private String custName = "";
    private String province = "";
    private String city = "";
    private String funDate = "";
    private String settleSign = "";
    private String mailTerm = "";
    private String mailExpiration = "";
    private String dalay = "";
    private String dalayExpiration = "";
    /**
     * mailStatus and overdue have no initializer and so start at 0; the class gives no meaning to
     * any particular value.
     */
    private int mailStatus;
    private int overdue;
    private String returnPerson = "";
    private String returnReason = "";
    private String trackingNo = "";
    /**
     * Both flags travel in the Parcel like the data fields, so their current values survive a trip
     * through a Parcel along with the data.
     */
    private boolean isExpand = false;//是否展开
    private boolean isSelect = false;//是否选择

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFunDate() {
        return funDate;
    }

    public void setFunDate(String funDate) {
        this.funDate = funDate;
    }

    public String getSettleSign() {
        return settleSign;
    }

    public void setSettleSign(String settleSign) {
        this.settleSign = settleSign;
    }

    public String getMailTerm() {
        return mailTerm;
    }

    public void setMailTerm(String mailTerm) {
        this.mailTerm = mailTerm;
    }

    public String getMailExpiration() {
        return mailExpiration;
    }

    public void setMailExpiration(String mailExpiration) {
        this.mailExpiration = mailExpiration;
    }

    public String getDalay() {
        return dalay;
    }

    public void setDalay(String dalay) {
        this.dalay = dalay;
    }

    public String getDalayExpiration() {
        return dalayExpiration;
    }

    public void setDalayExpiration(String dalayExpiration) {
        this.dalayExpiration = dalayExpiration;
    }

    public int getMailStatus() {
        return mailStatus;
    }

    public void setMailStatus(int mailStatus) {
        this.mailStatus = mailStatus;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public String getReturnPerson() {
        return returnPerson;
    }

    public void setReturnPerson(String returnPerson) {
        this.returnPerson = returnPerson;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Leaves every field at its declared default: empty strings, zero codes and both flags false.
     */
    public CustMailInfo(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is thirteen strings, two ints, three strings, then the two flags; the
        // constructor below must read the same types in the same positions, because a Parcel
        // carries no field names and a shifted read would misread every value after the shift.
        dest.writeString(this.instanceId);
        dest.writeString(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.custId);
        dest.writeString(this.custName);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.funDate);
        dest.writeString(this.settleSign);
        dest.writeString(this.mailTerm);
        dest.writeString(this.mailExpiration);
        dest.writeString(this.dalay);
        dest.writeString(this.dalayExpiration);
        dest.writeInt(this.mailStatus);
        dest.writeInt(this.overdue);
        dest.writeString(this.returnPerson);
        dest.writeString(this.returnReason);
        dest.writeString(this.trackingNo);
        // Each boolean becomes a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back exactly the sequence writeToParcel produced; a null written for any string comes
     * back as null, replacing the "" default.
     */
    protected CustMailInfo(Parcel in) {
        this.instanceId = in.readString();
        this.customerId = in.readString();
        this.customerName = in.readString();
        this.custId = in.readString();
        this.custName = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.funDate = in.readString();
        this.settleSign = in.readString();
        this.mailTerm = in.readString();
        this.mailExpiration = in.readString();
        this.dalay = in.readString();
        this.dalayExpiration = in.readString();
        this.mailStatus = in.readInt();
        this.overdue = in.readInt();
        this.returnPerson = in.readString();
        this.returnReason = in.readString();
        this.trackingNo = in.readString();
        // Any non-zero byte reads as true, so 1 from writeToParcel restores true and 0 restores
        // false.
        this.isExpand = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are flagged for this object.
        return 0;
    }

    /**
     * The platform looks up this public static field by the name CREATOR when unparcelling;
     * renaming or removing it makes rebuilding from a Parcel fail.
     */
    public static final Creator<CustMailInfo> CREATOR = new Creator<CustMailInfo>() {
        @Override
        public CustMailInfo createFromParcel(Parcel source) {
            return new CustMailInfo(source);
        }

        @Override
        public CustMailInfo[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, for the caller to
            // fill.
            return new CustMailInfo[size];
        }
    };
}
