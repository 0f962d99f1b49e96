/*
 * Wraps a single URL string, which stays null until setGammaDataUrl assigns it.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class GammaDataInfo {
    private String gammaDataUrl;

    public String getGammaDataUrl() {
        return gammaDataUrl;
    }

    public void setGammaDataUrl(String gammaDataUrl) {
        this.gammaDataUrl = gammaDataUrl;
    }
}
