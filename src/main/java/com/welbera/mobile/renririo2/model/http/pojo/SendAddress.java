/*
 * Holds the mailing destination for a customer: the recipient's name, phone and ID number, a
 * choice between the living address and another address, the detailed text for each, a postal code
 * and a customer type. It is passed between Android components through a Parcel. writeToParcel and
 * the Parcel constructor share one field order that differs from the declaration order, so changes
 * must be made to both.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邮寄信息
 **/
public class SendAddress implements Parcelable {

    private String name = "";//收件人姓名
    private String mobile = "";//收件人电话
    private String idenNum = "";//证件号码
    /**
     * No code here checks this value. Any int is stored and parcelled, and readers decide which
     * address pair applies based on it.
     */
    private int sendTo = 0;//0：居住地址；1：其他地址

    private String livingAddress = "";//居住地址
    private String livingDetailAddress = "";//居住地址详细
    private String otherAddress = "";//其他地址
    private String otherDetailAddress = "";//其他地址详细
    private String postCode = "";//邮编

    /**
     * This field has no initializer, so it starts at the int default of 0, unlike the String
     * fields, which start as empty strings.
     */
    private int customerType;

    public SendAddress() {
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSendTo() {
        return sendTo;
    }

    public void setSendTo(int sendTo) {
        this.sendTo = sendTo;
    }

    public String getLivingAddress() {
        return livingAddress;
    }

    public void setLivingAddress(String livingAddress) {
        this.livingAddress = livingAddress;
    }

    public String getLivingDetailAddress() {
        return livingDetailAddress;
    }

    public void setLivingDetailAddress(String livingDetailAddress) {
        this.livingDetailAddress = livingDetailAddress;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public String getOtherDetailAddress() {
        return otherDetailAddress;
    }

    public void setOtherDetailAddress(String otherDetailAddress) {
        this.otherDetailAddress = otherDetailAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdenNum() {
        return idenNum;
    }

    public void setIdenNum(String idenNum) {
        this.idenNum = idenNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order puts customerType first, then name and sendTo, followed by the four
        // address strings, postCode, mobile and idenNum. It does not follow the declaration order,
        // and the Parcel constructor must match it.
        dest.writeInt(this.customerType);
        dest.writeString(this.name);
        dest.writeInt(this.sendTo);
        dest.writeString(this.livingAddress);
        dest.writeString(this.livingDetailAddress);
        dest.writeString(this.otherAddress);
        dest.writeString(this.otherDetailAddress);
        dest.writeString(this.postCode);
        dest.writeString(this.mobile);
        dest.writeString(this.idenNum);
    }

    /**
     * Reads two ints and eight strings in exactly the order writeToParcel uses. A mismatch would,
     * for example, read the name text as an int.
     */
    protected SendAddress(Parcel in) {
        this.customerType = in.readInt();
        this.name = in.readString();
        this.sendTo = in.readInt();
        this.livingAddress = in.readString();
        this.livingDetailAddress = in.readString();
        this.otherAddress = in.readString();
        this.otherDetailAddress = in.readString();
        this.postCode = in.readString();
        this.mobile = in.readString();
        this.idenNum = in.readString();
    }

    /**
     * This is the public static factory Android uses to rebuild SendAddress objects and arrays
     * from a Parcel.
     */
    public static final Creator<SendAddress> CREATOR = new Creator<SendAddress>() {
        @Override
        public SendAddress createFromParcel(Parcel source) {
            return new SendAddress(source);
        }

        @Override
        public SendAddress[] newArray(int size) {
            return new SendAddress[size];
        }
    };
}
