/*
 * Carries three int counters and one float amount, each with a plain getter and setter. Primitives
 * cannot be null, so a field that was never set reads as 0 or 0.0. An absent value and a real zero
 * therefore look the same to callers.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

public class MailNotice {

    /**
     * 待发邮件数量
     */
    private int noSend;

    /**
     * 保证金未交数量
     */
    private int depositNum;

    /**
     * 应交保证金
     */
    private float depositMoney;

    /**
     * 逾期经销商数量
     */
    private int overdueNum;


    public int getNoSend() {
        return noSend;
    }

    public void setNoSend(int noSend) {
        this.noSend = noSend;
    }

    public int getDepositNum() {
        return depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public float getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(float depositMoney) {
        this.depositMoney = depositMoney;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }
}
