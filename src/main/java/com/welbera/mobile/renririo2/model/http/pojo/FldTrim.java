/*
 * Pairs an id string with a text string and makes the pair Parcelable, writing and reading the two
 * strings in the same order, id first.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class FldTrim implements Parcelable{

    /**
     * Both fields have no initializer and stay null until a setter or the Parcel constructor
     * assigns them.
     */
    private String fldTrimid;
    private String fldTrim;

    public String getFldTrimid() {
        return fldTrimid;
    }

    public void setFldTrimid(String fldTrimid) {
        this.fldTrimid = fldTrimid;
    }

    public String getFldTrim() {
        return fldTrim;
    }

    public void setFldTrim(String fldTrim) {
        this.fldTrim = fldTrim;
    }

    @Override
    public int describeContents() {
        // 0 flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fldTrimid);
        dest.writeString(this.fldTrim);
    }

    public FldTrim() {
    }

    /**
     * Reads id then text, matching writeToParcel; swapping either order would exchange the two
     * values.
     */
    protected FldTrim(Parcel in) {
        this.fldTrimid = in.readString();
        this.fldTrim = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR; its newArray returns an array of nulls.
     */
    public static final Creator<FldTrim> CREATOR = new Creator<FldTrim>() {
        @Override
        public FldTrim createFromParcel(Parcel source) {
            return new FldTrim(source);
        }

        @Override
        public FldTrim[] newArray(int size) {
            return new FldTrim[size];
        }
    };
}
