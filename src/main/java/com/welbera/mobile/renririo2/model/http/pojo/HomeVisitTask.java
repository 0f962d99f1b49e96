/*
 * Holds an application id and a customer number and passes them between Android components as a
 * Parcelable; writeToParcel, readFromParcel and the Parcel constructor all use the same field
 * order.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeVisitTask implements Parcelable{

    //申请号码
    private String appliCationId;
    //客户号
    private String customerNo;

    public String getAppliCationId() {
        return appliCationId;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * HomeVisitTask().setAppliCationId(a).setCustomerNo(c).
     */
    public HomeVisitTask setAppliCationId(String appliCationId) {
        this.appliCationId = appliCationId;
        return this;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public HomeVisitTask setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
        return this;
    }


    /**
     * Android finds this static CREATOR by name when unparceling; it hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<HomeVisitTask> CREATOR = new Parcelable.Creator<HomeVisitTask>() {
        public HomeVisitTask createFromParcel(Parcel source) {
            return new HomeVisitTask(source);
        }

        public HomeVisitTask[] newArray(int size) {
            return new HomeVisitTask[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, so appliCationId must come first and customerNo second
        // here and in both readers; swapping one side swaps the two values.
        dest.writeString(this.appliCationId);
        dest.writeString(this.customerNo);
    }

    /**
     * Refills an existing instance instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.appliCationId = source.readString();
        this.customerNo = source.readString();
    }

    public HomeVisitTask() {
    }

    protected HomeVisitTask(Parcel in) {
        this.appliCationId = in.readString();
        this.customerNo = in.readString();
    }
}
