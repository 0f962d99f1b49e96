/*
 * Pairs a ContractInfo, the type ContractBean also holds, with a FlowInfo, the type BackDetailBean
 * also holds, behind plain accessors. Both fields start null.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

import com.welbera.mobile.renririo2.model.http.pojo.ContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.FlowInfo;

public class SupplyInfoBean {
   private ContractInfo contractInfo;
    private FlowInfo flowInfo;

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public FlowInfo getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(FlowInfo flowInfo) {
        this.flowInfo = flowInfo;
    }
}
