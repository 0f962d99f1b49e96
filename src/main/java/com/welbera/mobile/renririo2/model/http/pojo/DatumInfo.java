/*
 * Carries one record of nine text values and a selection flag, and makes it passable between
 * Android components through Parcelable. Values enter through setters or through the protected
 * Parcel constructor and leave through writeToParcel. CREATOR lets the platform rebuild instances
 * and allocate arrays of them.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class DatumInfo implements Parcelable{

    /**
     * The nine strings start as "", so getters return empty text until something assigns them;
     * isElect is kept as text, not a boolean, and no value is interpreted here.
     */
    private String isElect= "";
    private String requestNo= "";
    private String contractNo= "";
    private String custNo= "";
    private String custName= "";
    private String loanDate= "";
    private String retuNo= "";
    private String retuMess= "";
    private String carNumber= "";
    /**
     * Has no initializer, so it is false until setChoose or the Parcel constructor sets it.
     */
    private boolean isChoose;

    /**
     * Leaves all strings empty and isChoose false.
     */
    public DatumInfo(){

    }

    public String getIsElect() {
        return isElect;
    }

    public void setIsElect(String isElect) {
        this.isElect = isElect;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public String getRetuNo() {
        return retuNo;
    }

    public void setRetuNo(String retuNo) {
        this.retuNo = retuNo;
    }

    public String getRetuMess() {
        return retuMess;
    }

    public void setRetuMess(String retuMess) {
        this.retuMess = retuMess;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public int describeContents() {
        // 0 flags no special contents such as file descriptors.
        return 0;
    }

    /**
     * The nine strings are written in declaration order, then isChoose, and the Parcel constructor
     * reads them back in exactly this order. Change both lists together, or every later field is
     * read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isElect);
        dest.writeString(this.requestNo);
        dest.writeString(this.contractNo);
        dest.writeString(this.custNo);
        dest.writeString(this.custName);
        dest.writeString(this.loanDate);
        dest.writeString(this.retuNo);
        dest.writeString(this.retuMess);
        dest.writeString(this.carNumber);
        // Stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel; strings written as null are read back as null rather than "".
     */
    protected DatumInfo(Parcel in) {
        this.isElect = in.readString();
        this.requestNo = in.readString();
        this.contractNo = in.readString();
        this.custNo = in.readString();
        this.custName = in.readString();
        this.loanDate = in.readString();
        this.retuNo = in.readString();
        this.retuMess = in.readString();
        this.carNumber = in.readString();
        // Any non-zero byte reads as true.
        this.isChoose = in.readByte() != 0;
    }

    /**
     * Must stay public, static and named CREATOR, because the platform finds it by that name when
     * unparcelling.
     */
    public static final Creator<DatumInfo> CREATOR = new Creator<DatumInfo>() {
        @Override
        public DatumInfo createFromParcel(Parcel source) {
            return new DatumInfo(source);
        }

        @Override
        public DatumInfo[] newArray(int size) {
            // The returned array holds only nulls.
            return new DatumInfo[size];
        }
    };
}
