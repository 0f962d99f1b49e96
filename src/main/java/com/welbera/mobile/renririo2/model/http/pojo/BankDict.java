/*
 * Holds a bank's organisation value and its name as two strings, each null until its setter runs.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class BankDict{
   /**
    * 银行机构
    */
   private String bankOrgan;
   /**
    * 银行名称
    */
   private String bankName;

   public String getBankOrgan() {
      return bankOrgan;
   }

   public void setBankOrgan(String bankOrgan) {
      this.bankOrgan = bankOrgan;
   }

   public String getBankName() {
      return bankName;
   }

   public void setBankName(String bankName) {
      this.bankName = bankName;
   }
}
