/*
 * Carries a printable contract between Android components through a Parcel. The payload can be an
 * inline base64 string, a file URL, or both, together with the contract number. The three fields
 * are written and read in the same fixed order.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class PrintContractnfo implements Parcelable {
    /**
     * These empty-string defaults apply only to the no-argument constructor. The Parcel
     * constructor assigns whatever readString returns, which is null if null was written.
     */
    private String base64="";
    private String fileUrl="";
    private String contractNo="";

    public PrintContractnfo() {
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

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base64, fileUrl, contractNo, and the Parcel constructor must read in
        // exactly this order.
        dest.writeString(this.base64);
        dest.writeString(this.fileUrl);
        dest.writeString(this.contractNo);
    }

    protected PrintContractnfo(Parcel in) {
        this.base64 = in.readString();
        this.fileUrl = in.readString();
        this.contractNo = in.readString();
    }

    public static final Creator<PrintContractnfo> CREATOR = new Creator<PrintContractnfo>() {
        @Override
        public PrintContractnfo createFromParcel(Parcel source) {
            return new PrintContractnfo(source);
        }

        @Override
        public PrintContractnfo[] newArray(int size) {
            return new PrintContractnfo[size];
        }
    };
}
