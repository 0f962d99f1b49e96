package com.welbera.mobile.renririo2.model.http;

/**
 * A reply whose code is not success: carries the server's code and message.
 */
public class BusinessException extends Exception {

    private final int code;

    public BusinessException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
