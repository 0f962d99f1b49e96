// Stand-in for AMap 3D map SDK com.amap.api.maps.MapsInitializer: the privacy consent calls,
// handed on to the served AMap location SDK, which refuses to start without them.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree);
    }
}
