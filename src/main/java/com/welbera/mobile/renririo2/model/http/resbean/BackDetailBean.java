/*
 * Mutable holder pairing one FlowInfo with one FundingDetail through plain getters and setters.
 * The FundingDetail is reached through the fundingRequistion accessors, and both fields stay null
 * until set.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

import com.welbera.mobile.renririo2.model.http.pojo.FlowInfo;
import com.welbera.mobile.renririo2.model.http.pojo.FundingDetail;

public class BackDetailBean {
    private FlowInfo flowInfo;
    private FundingDetail fundingRequistion;
    public FundingDetail getFundingRequistion() {
        return fundingRequistion;
    }
    public void setFundingRequistion(FundingDetail fundingRequistion) {
        this.fundingRequistion = fundingRequistion;
    }
    public FlowInfo getFlowInfo() {
        return flowInfo;
    }
    public void setFlowInfo(FlowInfo flowInfo) {
        this.flowInfo = flowInfo;
    }
}
