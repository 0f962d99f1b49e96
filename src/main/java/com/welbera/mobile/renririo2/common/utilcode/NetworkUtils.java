/*
 * Static passthrough to blankj utilcode's connectivity check.
 */
package com.welbera.mobile.renririo2.common.utilcode;

/**
 * Network state through blankj utilcode.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}
