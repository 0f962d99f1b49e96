package com.welbera.mobile.renririo2.core;

/**
 * Body of the general API: a code (0 is success), a message and the result.
 */
public class Response<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
