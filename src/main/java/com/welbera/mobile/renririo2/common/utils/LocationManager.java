/*
 * Receives location fixes through a BDLocationListener callback, logs them, and republishes each
 * one on the default EventBus as a CheryEvent.LocationEvent. startLocation and stopLocation only
 * write a log line.
 */
package com.welbera.mobile.renririo2.common.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.renririo2.common.event.CheryEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位管理类
 */
public class LocationManager implements BDLocationListener {
    private static final String TAG = "PositionManager";


    public static void startLocation() {
        Logger.d("startLocation!");
    }

    private static void stopLocation() {
        Logger.d("stopLocation!");
    }

    /**
     * 定位结果回调，通过EventBus发送定位事件
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        Logger.d(location.getLocType() + "\n" + location.getLocTypeDescription() + "\n" + location.getBuildingID());
        // Posted with null as the second argument, so subscribers get the raw BDLocation.
        EventBus.getDefault().post(new CheryEvent.LocationEvent(location, null));
        // Called after each fix, though here it only logs.
        stopLocation();
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
