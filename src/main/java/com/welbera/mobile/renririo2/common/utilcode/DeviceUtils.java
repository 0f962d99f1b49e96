/*
 * Static getters for device identity and build facts: four delegate to blankj utilcode, and the OS
 * release comes straight from Build.
 */
package com.welbera.mobile.renririo2.common.utilcode;

import android.os.Build;

/**
 * Device facts for the operation log, through blankj utilcode.
 */
public final class DeviceUtils {

    /**
     * Static only; the private constructor stops instances.
     */
    private DeviceUtils() {
    }

    public static String getAndroidID() {
        return com.blankj.utilcode.util.DeviceUtils.getAndroidID();
    }

    public static String getMacAddress() {
        return com.blankj.utilcode.util.DeviceUtils.getMacAddress();
    }

    public static String getManufacturer() {
        return com.blankj.utilcode.util.DeviceUtils.getManufacturer();
    }

    public static String getModel() {
        return com.blankj.utilcode.util.DeviceUtils.getModel();
    }

    /** The Android release, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
