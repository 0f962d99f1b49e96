/*
 * Three request holders. ReqBrand starts paging at 1, while ReqSeller and ReqTicket start at the
 * int default of 0. All three use 20 rows per page.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

public class RepaymentBean {


    public static class ReqBrand {
        /** 经销商编号 */
        public String partyId = "";
        /** 存量/增量 */
        public String loanType = "";
        /** 车系名称 */
        public String carName = "";
        public int page = 1;
        public int pageSize = 20;
    }

    /**
     * Same fields as AutoBean.ReqSeller, but pageSize here is final, so it cannot be changed from
     * 20.
     */
    public static class ReqSeller {
        /** 用户ID */
        public String instanceId = "";
        /** 保留字段 */
        public String custId = "";
        public int page;
        public final int pageSize = 20;
        /** 车商编号 */
        public String ticket = "";
    }

    public static class ReqTicket {
        /** 用户ID */
        public String instanceId = "";

        /** 保留字段 */
        public String custId = "";
        public int page;
        public final int pageSize = 20;
        /** 搜索关键字 */
        public String ticketCity = "";
        public int cooperatemode;
        /** 搜索关键字 */
        public String kpfName = "";
    }


}
