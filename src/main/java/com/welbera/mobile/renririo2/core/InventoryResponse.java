package com.welbera.mobile.renririo2.core;

/**
 * Body of the inventory API: a code (0 is success), a message and the data.
 */
public class InventoryResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
