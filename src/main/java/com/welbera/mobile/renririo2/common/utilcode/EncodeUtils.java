/*
 * Static Base64 passthroughs to blankj utilcode: decode turns a string into bytes, encode turns
 * bytes into a string.
 */
package com.welbera.mobile.renririo2.common.utilcode;

/**
 * Base64 through blankj utilcode.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static byte[] base64Decode(String input) {
        return com.blankj.utilcode.util.EncodeUtils.base64Decode(input);
    }

    public static String base64Encode2String(byte[] input) {
        return com.blankj.utilcode.util.EncodeUtils.base64Encode2String(input);
    }
}
