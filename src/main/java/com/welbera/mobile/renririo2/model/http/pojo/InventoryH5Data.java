/*
 * Holds four strings, a request URL, a checkTaskId, busType and pdType, with plain accessors and
 * no checks. It implements neither Serializable nor Parcelable, so it cannot go into an Intent
 * extra as it stands.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class InventoryH5Data {

    private String requestUrl;
    private String checkTaskId;
    private String busType;
    private String pdType;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getPdType() {
        return pdType;
    }

    public void setPdType(String pdType) {
        this.pdType = pdType;
    }
}
