package com.welbera.mobile.renririo2.model.http.reqbean;

public class ApplyBean {

    /**
     * status defaults to 0, not -1, which queries everything. page also defaults to 0. Set both
     * before sending.
     */
    public static class ReqQueryRequestions{
        /**     主词条  名称、身份证、手机号、贷款单号   非主词条：  品牌名称、车系名称、   车辆颜色、贷款单状态、贷款时间  合作门店名称  OEM拦截申请时需传：  车辆vin码   订单类型如果是超级车商 需要将业务销售员工号传到后台 */
        public String keyword;

        /*  -1 查询全部 --合同待申请: 0 待处理 4 被拒绝 22 线下审核中 --dms已下单 6 审核通过 8 放弃（已取消）   包括已退回和被拒绝 未提交正式 3被打回 4被拒绝 正式已提交 6正式通过 7已放款 8已放弃 */
        public int status;
        public String beginDate;
        public String endDate;
        public int page;

    }

}
