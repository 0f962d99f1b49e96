/*
 * Holds three account strings, shcAcctname, shcAcctno and shcBankname, with plain accessors and no
 * checks. Each stays null until its setter runs, and any string, empty included, is stored as
 * given.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

public class PaytoInfo {

    private String shcAcctname;

    private String shcAcctno;

    private String shcBankname;

    public String getShcAcctname() {
        return shcAcctname;
    }

    public void setShcAcctname(String shcAcctname) {
        this.shcAcctname = shcAcctname;
    }

    public String getShcAcctno() {
        return shcAcctno;
    }

    public void setShcAcctno(String shcAcctno) {
        this.shcAcctno = shcAcctno;
    }

    public String getShcBankname() {
        return shcBankname;
    }

    public void setShcBankname(String shcBankname) {
        this.shcBankname = shcBankname;
    }
}
