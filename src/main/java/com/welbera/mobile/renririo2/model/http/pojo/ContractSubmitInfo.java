/*
 * Five private String fields exposed only through getters. There are no setters or constructor
 * arguments, so values can be filled only from inside the class or by reflection, such as a JSON
 * parser.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * Request of the purchase-contract submit.
 */
public class ContractSubmitInfo {

    private String contractNo;
    private String custRequestNo;
    private String approval;
    private String approvalOpinion;
    private String typeList;

    public String getContractNo() {
        return contractNo;
    }

    public String getCustRequestNo() {
        return custRequestNo;
    }

    public String getApproval() {
        return approval;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public String getTypeList() {
        return typeList;
    }
}
