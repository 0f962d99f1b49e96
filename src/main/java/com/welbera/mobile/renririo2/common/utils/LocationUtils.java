/*
 * Triggers one fresh location request through GDLocationManager; nothing is returned here.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.content.Context;

/**
 * 功能描述：重新请求一次定位，结果以 CheryEvent.LocationEvent 发出
 */
public class LocationUtils {

    public static void getLocation(Context context) {
        GDLocationManager.startLocation();
    }
}
