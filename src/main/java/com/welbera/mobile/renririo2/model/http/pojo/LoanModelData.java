/*
 * Holds three strings, loanData, loanModelName and loanModelNo, with plain accessors; none is
 * initialized, so each getter returns null until its setter runs, and the number is kept as text.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class LoanModelData {

    private String loanData;
    private String loanModelName;
    private String loanModelNo;

    public String getLoanData() {
        return loanData;
    }

    public void setLoanData(String loanData) {
        this.loanData = loanData;
    }

    public String getLoanModelName() {
        return loanModelName;
    }

    public void setLoanModelName(String loanModelName) {
        this.loanModelName = loanModelName;
    }

    public String getLoanModelNo() {
        return loanModelNo;
    }

    public void setLoanModelNo(String loanModelNo) {
        this.loanModelNo = loanModelNo;
    }
}
