package com.welbera.mobile.renririo2.common.event;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDLocation;

/**
 * Events posted on the default EventBus.
 */
public class CheryEvent {

    /** A location fix: the converted location and, when it came from AMap, the AMap fix. */
    public static class LocationEvent {
        public BDLocation location;
        public AMapLocation mAMapLocation;

        public LocationEvent(BDLocation location, AMapLocation mAMapLocation) {
            this.location = location;
            this.mAMapLocation = mAMapLocation;
        }
    }

    /** The server reported that the login token is no longer valid. */
    public static class TokenInvalidEvent {
    }
}
