/*
 * Holds a single configuration pair, a value and a name, that can be passed through a Parcel. Both
 * fields start as empty strings, and the parcel order is value first, then name.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 简单的，key+value
 **/
@SuppressWarnings("unused")
public class SimpleDetail implements Parcelable {

    private String cfgvalue = "";
    private String cfgname = "";

    public SimpleDetail() {
    }

    public String getCfgvalue() {
        return cfgvalue;
    }

    public void setCfgvalue(String cfgvalue) {
        this.cfgvalue = cfgvalue;
    }

    public String getCfgname() {
        return cfgname;
    }

    public void setCfgname(String cfgname) {
        this.cfgname = cfgname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written before the name, and the Parcel constructor reads them back in that
        // order.
        dest.writeString(this.cfgvalue);
        dest.writeString(this.cfgname);
    }

    protected SimpleDetail(Parcel in) {
        this.cfgvalue = in.readString();
        this.cfgname = in.readString();
    }

    /**
     * This is the static factory Android requires for rebuilding SimpleDetail instances and arrays
     * from a Parcel.
     */
    public static final Creator<SimpleDetail> CREATOR = new Creator<SimpleDetail>() {
        @Override
        public SimpleDetail createFromParcel(Parcel source) {
            return new SimpleDetail(source);
        }

        @Override
        public SimpleDetail[] newArray(int size) {
            return new SimpleDetail[size];
        }
    };
}
