package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * Request to cancel an extension application, by its process id.
 */
public class InventoryCancelInfo {

    private String processId;

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
