/*
 * Groups one ContractInfo with a list of SendAddress entries behind plain accessors. The list is
 * stored and returned by reference, so a caller that changes it sees those changes through the
 * getter.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

import com.welbera.mobile.renririo2.model.http.pojo.ContractInfo;
import com.welbera.mobile.renririo2.model.http.pojo.SendAddress;

import java.util.List;

public class ContractBean {
    private ContractInfo contractInfo;

    private List<SendAddress> sendAddress;


    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public List<SendAddress> getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(List<SendAddress> sendAddress) {
        this.sendAddress = sendAddress;
    }
}
