/*
 * Holds the payee details for a payment: an agreement id, the opening bank name, the collection
 * account number and account name, and a sale-name value. It stores the data only, through getters
 * and setters, and every field starts as null.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class PaymentToInfo {
    private String agreementId;
    private String openingBankName;//开户银行名称
    private String collectionAccount;//收款账号
    private String collectionAccountName;//收款账号名称
    private String nCSaleName;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getCollectionAccount() {
        return collectionAccount;
    }

    public void setCollectionAccount(String collectionAccount) {
        this.collectionAccount = collectionAccount;
    }

    public String getNCSaleName() {
        return nCSaleName;
    }

    public void setNCSaleName(String NCSaleName) {

    }

    public String getOpeningBankName() {
        return openingBankName;
    }

    public void setOpeningBankName(String openingBankName) {
        this.openingBankName = openingBankName;
    }

    public String getCollectionAccountName() {
        return collectionAccountName;
    }

    public void setCollectionAccountName(String collectionAccountName) {
        this.collectionAccountName = collectionAccountName;
    }
}
