/*
 * Plain holder for two strings, FLD_MAKEID and FLD_MAKE. Its getters and setters keep the field
 * names as written, and both fields start null.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

/**
 * 车辆品牌信息
 */
public class CarMake {

    private String FLD_MAKEID;
    private String FLD_MAKE;

    public String getFLD_MAKEID() {
        return FLD_MAKEID;
    }

    public void setFLD_MAKEID(String FLD_MAKEID) {
        this.FLD_MAKEID = FLD_MAKEID;
    }

    public String getFLD_MAKE() {
        return FLD_MAKE;
    }

    public void setFLD_MAKE(String FLD_MAKE) {
        this.FLD_MAKE = FLD_MAKE;
    }
}
