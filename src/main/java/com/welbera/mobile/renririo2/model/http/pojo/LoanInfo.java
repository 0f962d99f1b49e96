/*
 * Holds three loan values as strings, each starting as an empty string, so getters return an empty
 * string rather than null until a setter is passed null explicitly.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class LoanInfo {
	private String loanSum ="";//借款金额
	private String loanMonth ="";//借款期限
	private String prdName ="";//借款产品

    public String getLoanSum() {
        return loanSum;
    }

    public void setLoanSum(String loanSum) {
        this.loanSum = loanSum;
    }

    public String getLoanMonth() {
        return loanMonth;
    }

    public void setLoanMonth(String loanMonth) {
        this.loanMonth = loanMonth;
    }

    public String getPrdName() {
        return prdName;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }
}
