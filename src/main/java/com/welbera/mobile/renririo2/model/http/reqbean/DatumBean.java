/*
 * Two Serializable request holders. One carries ids, a code and a list of File objects for an
 * image upload; the other carries query filters and paging for a list request.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatumBean {

    public static class ReqFundImageUpload implements Serializable{
        /*  任务实例ID */
        public String instanceId = "";
        /*  任务节点ID */
        public String nodeId = "";
        /*  业务类型 */
        public String appCode = "";
        /*  图片文件 */
        public List<File> pic = new ArrayList<>();
        /*影像资料分类*/
        public String spCode = "";
    }

    public static class ReqMailInfo implements Serializable{
        /*   0 查询全部 2 已下单 4 已发出 */
        public int status;
        /*   名称、身份证、手机号、贷款单号 */
        public String spAccount = "";
        public String customerId = "";
        public String customerName = "";

        public String fastFreightNo = "";

        public String funStartDate = "";

        public String funEndDate = "";
        public int mailStatus = 0;
        public int overdue = 0;
        /**
         * Paging begins at page 1 with 10 rows per page, and mailStatus and overdue default to 0
         * unless a filter is chosen.
         */
        public int page = 1;
        public int pageSize = 10;
        public String mailStatusName = "";
        public String overdueName = "";

    }


}
