package com.welbera.mobile.renririo2.common.utilcode;

/**
 * The app's default SharedPreferences, through blankj utilcode.
 */
public final class SPUtils {

    private SPUtils() {
    }

    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }
}
