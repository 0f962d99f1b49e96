/*
 * Carries one repayment-plan row of seven strings between Android components as a Parcelable.
 * Fields start as empty strings, writeToParcel writes all seven in declaration order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanRepayPlanDetail implements Parcelable{

	private String decCnt="";//借据号
	private String intcStartDate="";//利息计算起始日
	private String repayDate="";//还款日
	private String loanBal="";//累计垫款
	private String intAll="";//累计实收息
	private String termRfnAmt="";//本期还款额
	private String acctBal="";//还款账户余额

	/**
	 * Leaves every field at its empty-string default.
	 */
	public LoanRepayPlanDetail() {
	}

	public String getDecCnt() {
		return decCnt;
	}
	public void setDecCnt(String decCnt) {
		this.decCnt = decCnt;
	}
	public String getIntcStartDate() {
		return intcStartDate;
	}
	public void setIntcStartDate(String intcStartDate) {
		this.intcStartDate = intcStartDate;
	}
	public String getRepayDate() {
		return repayDate;
	}
	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}
	public String getLoanBal() {
		return loanBal;
	}
	public void setLoanBal(String loanBal) {
		this.loanBal = loanBal;
	}
	public String getIntAll() {
		return intAll;
	}
	public void setIntAll(String intAll) {
		this.intAll = intAll;
	}
	public String getTermRfnAmt() {
		return termRfnAmt;
	}
	public void setTermRfnAmt(String termRfnAmt) {
		this.termRfnAmt = termRfnAmt;
	}
	public String getAcctBal() {
		return acctBal;
	}
	public void setAcctBal(String acctBal) {
		this.acctBal = acctBal;
	}

	/**
	 * Android finds this static CREATOR by name to rebuild instances; newArray only sizes the
	 * array, which starts filled with nulls.
	 */
	public static final Creator<LoanRepayPlanDetail> CREATOR = new Creator<LoanRepayPlanDetail>() {
		public LoanRepayPlanDetail createFromParcel(Parcel source) {
			return new LoanRepayPlanDetail(source);
		}

		public LoanRepayPlanDetail[] newArray(int size) {
			return new LoanRepayPlanDetail[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// These seven writes must stay in the same order as the reads in the Parcel constructor;
		// Parcel stores values by position, so moving one line shifts every later value into the
		// wrong field.
		dest.writeString(this.decCnt);
		dest.writeString(this.intcStartDate);
		dest.writeString(this.repayDate);
		dest.writeString(this.loanBal);
		dest.writeString(this.intAll);
		dest.writeString(this.termRfnAmt);
		dest.writeString(this.acctBal);
	}

	protected LoanRepayPlanDetail(Parcel in) {
		// A field written as null reads back as null here, replacing the empty-string default.
		this.decCnt = in.readString();
		this.intcStartDate = in.readString();
		this.repayDate = in.readString();
		this.loanBal = in.readString();
		this.intAll = in.readString();
		this.termRfnAmt = in.readString();
		this.acctBal = in.readString();
	}
}
