/*
 * Holds a repayment-plan summary (loan total, customer rate, repayment method code and name, term,
 * and a final payment) and passes it through a Parcel. All six values are Strings, so any numeric
 * parsing happens in the caller. writeToParcel and the protected constructor use the same field
 * order, which CREATOR depends on.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class RepaymentPlanInfo implements Parcelable {

    /**
     * Every field starts as an empty string, so a freshly built instance never returns null.
     * Values restored from a Parcel can still be null if null was written.
     */
    private String loanTotal = "";//贷款总额
    private String customerRate = "";//客户支付利率
    private String repaymentMethod = "";//还款方式
    private String repaymentMethodname = "";
    private String term  = "";
    private String bailongFinalPay = "";//百隆尾款

    public RepaymentPlanInfo() {
    }


    public String getLoanTotal() {
        return loanTotal;
    }

    public void setLoanTotal(String loanTotal) {
        this.loanTotal = loanTotal;
    }

    public String getCustomerRate() {
        return customerRate;
    }

    public void setCustomerRate(String customerRate) {
        this.customerRate = customerRate;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public String getRepaymentMethodname() {
        return repaymentMethodname;
    }

    public void setRepaymentMethodname(String repaymentMethodname) {
        this.repaymentMethodname = repaymentMethodname;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getBailongFinalPay() {
        return bailongFinalPay;
    }

    public void setBailongFinalPay(String bailongFinalPay) {
        this.bailongFinalPay = bailongFinalPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This fixed sequence is the layout: loanTotal, customerRate, repaymentMethod,
        // repaymentMethodname, term, bailongFinalPay. Inserting a field in only one place would
        // shift every later value into the wrong field.
        dest.writeString(this.loanTotal);
        dest.writeString(this.customerRate);
        dest.writeString(this.repaymentMethod);
        dest.writeString(this.repaymentMethodname);
        dest.writeString(this.term);
        dest.writeString(this.bailongFinalPay);
    }

    /**
     * Reads the six strings in the same order writeToParcel wrote them. It is called only through
     * CREATOR.
     */
    protected RepaymentPlanInfo(Parcel in) {
        this.loanTotal = in.readString();
        this.customerRate = in.readString();
        this.repaymentMethod = in.readString();
        this.repaymentMethodname = in.readString();
        this.term = in.readString();
        this.bailongFinalPay = in.readString();
    }

    /**
     * This is the public static factory Android looks up to rebuild instances from a Parcel or to
     * allocate arrays of them.
     */
    public static final Creator<RepaymentPlanInfo> CREATOR = new Creator<RepaymentPlanInfo>() {
        @Override
        public RepaymentPlanInfo createFromParcel(Parcel source) {
            return new RepaymentPlanInfo(source);
        }

        @Override
        public RepaymentPlanInfo[] newArray(int size) {
            return new RepaymentPlanInfo[size];
        }
    };
}
