/*
 * Carries five strings, creditExecutive, phone, trackingNo, trackingCompany and trackingDate,
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, and CREATOR ties that constructor to Android's unparceling.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class MailInfo implements Parcelable{
    /**
     * Fields start null and may be sent as null; Parcel's writeString and readString carry null
     * through unchanged.
     */
    private String creditExecutive;
    private String phone;
    private String trackingNo;
    private String trackingCompany;
    private String trackingDate;


    public String getCreditExecutive() {
        return creditExecutive;
    }

    public void setCreditExecutive(String creditExecutive) {
        this.creditExecutive = creditExecutive;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getTrackingCompany() {
        return trackingCompany;
    }

    public void setTrackingCompany(String trackingCompany) {
        this.trackingCompany = trackingCompany;
    }

    public String getTrackingDate() {
        return trackingDate;
    }

    public void setTrackingDate(String trackingDate) {
        this.trackingDate = trackingDate;
    }

    /**
     * Must be a public static field named CREATOR; without it Android cannot unparcel a MailInfo
     * and fails at runtime.
     */
    public static final Creator<MailInfo> CREATOR = new Creator<MailInfo>() {
        public MailInfo createFromParcel(Parcel source) {
            return new MailInfo(source);
        }

        public MailInfo[] newArray(int size) {
            return new MailInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as creditExecutive, phone, trackingNo, trackingCompany, trackingDate; the
        // constructor below reads in that order, so a new field must go at the same position in
        // both.
        dest.writeString(this.creditExecutive);
        dest.writeString(this.phone);
        dest.writeString(this.trackingNo);
        dest.writeString(this.trackingCompany);
        dest.writeString(this.trackingDate);
    }

    public MailInfo() {
    }

    protected MailInfo(Parcel in) {
        this.creditExecutive = in.readString();
        this.phone = in.readString();
        this.trackingNo = in.readString();
        this.trackingCompany = in.readString();
        this.trackingDate = in.readString();
    }
}
