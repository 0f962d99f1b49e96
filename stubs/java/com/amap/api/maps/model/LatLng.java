// Stand-in for AMap 3D map SDK com.amap.api.maps.model.LatLng (the served map artifact lacks the
// privacy calls the app needs, so the few map classes it uses are stand-ins): a coordinate pair.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
