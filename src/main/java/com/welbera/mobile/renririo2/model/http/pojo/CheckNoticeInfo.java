/*
 * Holds seven string fields that start empty, plus trackNumber and contractType, and lets Android
 * pass them between components as a Parcelable. writeToParcel writes nine values in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Values come from the setters or the full constructor before parcelling.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckNoticeInfo implements Parcelable {

    private String base64 = "";
    private String fileUrl = "";
    private String instanceId = "";
    private String checkType = "";
    private String custName = "";
    private String isCheckElse = "";
    private String contractNo = "";

    /**
     * contractType starts at 0 and trackNumber at null, unlike the strings above which start
     * empty, so a default-built object returns null from getTrackNumber.
     */
    private int contractType;
    private String trackNumber;

    public CheckNoticeInfo() {}

    /**
     * Reads in exactly the order writeToParcel writes, with trackNumber before contractNo rather
     * than in declaration order; a change to one method must be copied to the other or values land
     * in the wrong fields.
     */
    protected CheckNoticeInfo(Parcel in) {
        base64 = in.readString();
        fileUrl = in.readString();
        instanceId = in.readString();
        checkType = in.readString();
        custName = in.readString();
        isCheckElse = in.readString();
        trackNumber = in.readString();
        contractNo = in.readString();
        contractType = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<CheckNoticeInfo> CREATOR = new Creator<CheckNoticeInfo>() {
        @Override
        public CheckNoticeInfo createFromParcel(Parcel in) {
            return new CheckNoticeInfo(in);
        }

        @Override
        public CheckNoticeInfo[] newArray(int size) {
            return new CheckNoticeInfo[size];
        }
    };

    /**
     * Arguments are stored as given, so a null passed here replaces the empty-string default and
     * is written and read back as null.
     */
    public CheckNoticeInfo(String base64, String fileUrl, String instanceId, String checkType, String custName, String isCheckElse, String trackNumber, String contractNo, int contractType) {
        this.base64 = base64;
        this.fileUrl = fileUrl;
        this.instanceId = instanceId;
        this.checkType = checkType;
        this.custName = custName;
        this.isCheckElse = isCheckElse;
        this.trackNumber = trackNumber;
        this.contractNo = contractNo;
        this.contractType = contractType;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIsCheckElse() {
        return isCheckElse;
    }

    public void setIsCheckElse(String isCheckElse) {
        this.isCheckElse = isCheckElse;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(base64);
        dest.writeString(fileUrl);
        dest.writeString(instanceId);
        dest.writeString(checkType);
        dest.writeString(custName);
        dest.writeString(isCheckElse);
        dest.writeString(trackNumber);
        dest.writeString(contractNo);
        dest.writeInt(contractType);
    }
}
