/*
 * Two request holders. ReqContarctPrint carries only strings, all empty by default.
 * ReqNeedDealList filters a list by status and keyword and pages with currentPage and pageRows
 * rather than page and pageSize.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

public class NeedDealBean {


    public static class ReqContarctPrint {
        public String contractNo = "";
        public String instanceId = "";
        public String templateName = "";
        public String contractType = "";
        public String affiliatedUnits = "";
        public String contactsPhone = "";
        public String gpsInstallCity = "";

        public String gpsInstallProvince = "";

        public String gpsSupplier = "";

        public String guaKaoContacts = "";

        public String guaKaoWorkAddress = "";

        public String installationTime = "";

        public String registeredAddress = "";

        public String unifiedSocialCreditCode = "";

    }

    public static class ReqNeedDealList {
        /*   -1 查询全部 0 待处理 1 已发起 4 被拒绝 6审核通过 8 放弃（已取消） */
        public int status = -1;
        /*   名称、身份证、手机号 */
        public String keyword = "";
        /**
         * Paging starts at page 1 with 20 rows; status -1 is the default, and keyword stays empty
         * unless set.
         */
        public int currentPage = 1;
        public int pageRows = 20;

    }


}
