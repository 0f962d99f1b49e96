/*
 * Serializable search request with a begin date, an end date and one free-text field, all empty by
 * default.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

import java.io.Serializable;

public class OrderBean {

    public static class ReqSearch implements Serializable{
        public String beginDate = "";
        public String endDate = "";
        /**名称、身份证、手机号、经销商名称、经销商代码 */
        public String custName = "";
    }

}
