/*
 * Plain holder for three strings, appId, prefix and salesEcmType, each reached only through its
 * getter and setter. All three start null, and nothing validates them.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class VideoMaterial {

    private String appId;
    private String prefix;
    private String salesEcmType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSalesEcmType() {
        return salesEcmType;
    }

    public void setSalesEcmType(String salesEcmType) {
        this.salesEcmType = salesEcmType;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
