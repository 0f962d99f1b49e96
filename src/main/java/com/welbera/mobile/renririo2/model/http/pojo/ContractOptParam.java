/*
 * Holds five strings for a contract operation request and makes them Parcelable so the object can
 * pass between Android components. The getters and setters store and return the values unchanged.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractOptParam implements Parcelable {

    /**
     * Declared before the fields but works the usual way: Android calls it to rebuild an instance
     * through the protected Parcel constructor.
     */
    public static final Creator<ContractOptParam> CREATOR = new Creator<ContractOptParam>() {
        @Override
        public ContractOptParam createFromParcel(Parcel in) {
            return new ContractOptParam(in);
        }

        @Override
        public ContractOptParam[] newArray(int size) {
            return new ContractOptParam[size];
        }
    };
    private String instanceId;
    private String approve;
    private String info;
    private String userId;
    private String customerId;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public ContractOptParam() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them. A Parcel carries no
     * names, so reordering one side alone would shift values into the wrong fields.
     */
    protected ContractOptParam(Parcel in) {
        instanceId = in.readString();
        approve = in.readString();
        info = in.readString();
        userId = in.readString();
        customerId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceId);
        dest.writeString(approve);
        dest.writeString(info);
        dest.writeString(userId);
        dest.writeString(customerId);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }
}
