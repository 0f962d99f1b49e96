/*
 * Groups three request holders with public fields. Their string fields start empty rather than
 * null, and each has a page count of 20 per page.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

public class AutoBean {

    public static class ReqSeller{
        /** 用户ID */
        public String instanceId="";

        /** 保留字段 */
        public String custId="";
        public int page;
        /**
         * Not final here, so callers may change it, while the pageSize fields in ReqTicket and
         * ReqFldTrim are fixed at 20.
         */
        public int pageSize=20;
        /** 车商编号 */
        public String ticket="";


    }


    public static class ReqTicket{
        /** 用户ID */
        public String instanceId="";

        /** 保留字段 */
        public String custId="";

        /** 搜索关键字 */
        public String ticketCity="";
        public int page;
        public final int pageSize=20;
        public int cooperatemode;
        /** 搜索关键字 */
        public String kpfName="";
    }

    public static class ReqFldTrim{
        /** 品牌车系ID */
        public String fldModelid="";
        /**
         * Starts at 1, while page in ReqSeller and ReqTicket starts at the int default of 0.
         */
        public int page=1;
        public final int pageSize=20;
    }

}
