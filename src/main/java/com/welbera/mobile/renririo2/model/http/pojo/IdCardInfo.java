package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * Identity card read by OCR.
 */
public class IdCardInfo {

    private String name;

    public String getName() {
        return name;
    }
}
