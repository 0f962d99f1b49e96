package com.welbera.mobile.renririo2.core;

/**
 * Body of the extension-cancel call; callers only need that it arrived.
 */
public class CancelResponse {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
