// Stand-in for Baidu location SDK com.baidu.location.BDLocation (not served by any registry):
// plain data holder with the members the app calls.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;
    private String coorType;
    private int locType;
    private String locTypeDescription;
    private String buildingID;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Nothing here sets locType, so this always gives 0, unlike the Baidu SDK, which fills in a
     * result code for each fix.
     */
    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public String getBuildingID() {
        return buildingID;
    }
}
