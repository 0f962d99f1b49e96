/*
 * Starts location fixes through the application-wide location client and converts each fix into a
 * location event. The static starters create the client on first use before starting it. When an
 * instance receives a fix, it copies the coordinates into a BDLocation, posts both objects in a
 * LocationEvent on the default EventBus, and stops the client.
 */
package com.welbera.mobile.renririo2.common.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.core.CheryApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 高德定位
 */

public class GDLocationManager implements AMapLocationListener {
    private static final String TAG = "PositionManager";

    /**
     * Lazy setup: the first call triggers initLocation on the application, so callers need no
     * separate init step.
     */
    public static void startLocation() {
        Logger.d("startLocation!");
        //激活定位，没有激活先激活
        if (CheryApplication.aMapLocationClient == null) {
            CheryApplication.getInstance().initLocation();
        }
        CheryApplication.aMapLocationClient.startLocation();
    }

    //采用那种模式定位
    public static void startLocation(AMapLocationClientOption.AMapLocationMode mode) {
        Logger.d("startLocation!");
        //激活定位，没有激活先激活
        if (CheryApplication.aMapLocationClient == null) {
            CheryApplication.getInstance().initLocation();
        }
        //设置模式
        CheryApplication.getInstance().setLocationMode(mode);
        CheryApplication.aMapLocationClient.startLocation();
    }

    private static void stopLocation() {
        Logger.d("stopLocation!");
        CheryApplication.aMapLocationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The radius is always set to 40, whatever the accuracy of the fix.
        BDLocation location = new BDLocation();
        //注意百度的坐标系
        location.setCoorType(aMapLocation.getAddress());
        location.setRadius(40);
        location.setLatitude(aMapLocation.getLatitude());//纬度越大越向北
        location.setLongitude(aMapLocation.getLongitude());//经度，向东

        //定位信息设置后抛出事件
        EventBus.getDefault().post(new CheryEvent.LocationEvent(location, aMapLocation));
        // Stopping after the event is posted means each start yields one fix here; another needs a
        // new startLocation call.
        stopLocation();
    }
}
