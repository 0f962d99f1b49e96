/*
 * Bundles the request body for a contract submission from three nested Parcelable parts: contract
 * info, supplement info and operation parameters. The fields are public and are written and read
 * as nested parcelables in one fixed order. The Parcel constructor, reached through CREATOR,
 * rebuilds them.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同提交，请求参数对象
 **/
public class ReqContractSubmit implements Parcelable {

    public ContractInfo contractInfo;
    public SupplementInfo supplementInfo;
    public ContractOptParam contractOptParam;

    public ReqContractSubmit() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its contents and accepts null,
        // so an unset part is written as null and comes back as null.
        dest.writeParcelable(this.contractInfo, flags);
        dest.writeParcelable(this.supplementInfo, flags);
        dest.writeParcelable(this.contractOptParam, flags);
    }

    protected ReqContractSubmit(Parcel in) {
        this.contractInfo = in.readParcelable(ContractInfo.class.getClassLoader());
        this.supplementInfo = in.readParcelable(SupplementInfo.class.getClassLoader());
        this.contractOptParam = in.readParcelable(SupplementInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReqContractSubmit> CREATOR = new Creator<ReqContractSubmit>() {
        @Override
        public ReqContractSubmit createFromParcel(Parcel source) {
            return new ReqContractSubmit(source);
        }

        @Override
        public ReqContractSubmit[] newArray(int size) {
            return new ReqContractSubmit[size];
        }
    };
}
