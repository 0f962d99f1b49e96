package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * Reply to a car-data submit: code "0" is success, data tells whether the cars were taken.
 */
public class InventorySubmitResult {

    private String code;
    private String message;
    private Boolean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getData() {
        return data;
    }
}
