/*
 * Two request holders. ReqFundingApplyList pages a filtered list, starting from status -1, page 1
 * and 100 rows per page. ReqContractSubmit is a Parcelable that nests ContractInfo, SupplementInfo
 * and a list of SendAddress. Its Parcel constructor and writeToParcel keep one shared field order.
 * addressInfo takes no part in that order, so it is null on any instance rebuilt from a parcel.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbera.mobile.renririo2.model.http.pojo.AddressInfo;
import com.welbera.mobile.renririo2.model.http.pojo.ContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.SendAddress;
import com.welbera.mobile.renririo2.model.http.pojo.SupplementInfo;

import java.util.ArrayList;
import java.util.List;

public class FundingBean {

    public static class ReqFundingApplyList {
        /*   -1 查询全部 0 待处理 1 已发起 4 被拒绝 6审核通过 8 放弃（已取消） */
        public int status = -1;
        /*   名称、身份证、手机号 */
        public String keyword = "";
        public int page = 1;
        /**
         * Asks for 100 rows per page, several times the 10 or 20 used by the other request
         * holders.
         */
        public int pageSize = 100;
    }

    public static class ReqContractSubmit implements Parcelable {
        /*   任务唯一标识 */
        public String instanceId = "";
        /*   审核意见1通过0拒绝2 */
        public int opinion;
        /*   其他信息 */
        public String opinionDetail = "";
        /*  合同信息 */
        public ContractInfo contractInfo;
        /*  征信信息 */
        public SupplementInfo supplementInfo;
        /*  收货地址 */
        public List<SendAddress> sendAddress = new ArrayList<>();
        /*  不参与序列化 */
        public AddressInfo addressInfo;


        public ReqContractSubmit() {
        }

        /**
         * Reads the six fields in the exact order writeToParcel writes them. addressInfo is never
         * read, so it is lost after a round trip.
         */
        protected ReqContractSubmit(Parcel in) {
            instanceId = in.readString();
            opinion = in.readInt();
            opinionDetail = in.readString();
            // Passes each nested type's own class loader so readParcelable can find that type's
            // CREATOR. A null written by writeParcelable reads back as null.
            contractInfo = in.readParcelable(ContractInfo.class.getClassLoader());
            supplementInfo = in.readParcelable(SupplementInfo.class.getClassLoader());
            // Pairs with writeTypedList below and uses SendAddress.CREATOR for each element. A
            // null list written there comes back as null here, replacing the empty default.
            sendAddress = in.createTypedArrayList(SendAddress.CREATOR);
        }

        public static final Creator<ReqContractSubmit> CREATOR = new Creator<ReqContractSubmit>() {
            @Override
            public ReqContractSubmit createFromParcel(Parcel in) {
                return new ReqContractSubmit(in);
            }

            @Override
            public ReqContractSubmit[] newArray(int size) {
                return new ReqContractSubmit[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(instanceId);
            dest.writeInt(opinion);
            dest.writeString(opinionDetail);
            // writeParcelable records the nested object's class name before its contents, which is
            // why the reader needs a class loader; null values are allowed.
            dest.writeParcelable(contractInfo, flags);
            dest.writeParcelable(supplementInfo, flags);
            dest.writeTypedList(sendAddress);
        }
    }
}
