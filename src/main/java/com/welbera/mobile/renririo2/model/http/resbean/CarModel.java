/*
 * Holds the FLD_MODELID and FLD_MODEL strings and a list of CarTrim entries, so one instance
 * groups several trims under one model. Every field, the list included, stays null until its
 * setter runs.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

import java.util.List;

public class CarModel {

    private String FLD_MODELID;
    private String FLD_MODEL;
    private List<CarTrim> carTrimList;

    public String getFLD_MODELID() {
        return FLD_MODELID;
    }

    public void setFLD_MODELID(String FLD_MODELID) {
        this.FLD_MODELID = FLD_MODELID;
    }

    public String getFLD_MODEL() {
        return FLD_MODEL;
    }

    public void setFLD_MODEL(String FLD_MODEL) {
        this.FLD_MODEL = FLD_MODEL;
    }

    public List<CarTrim> getCarTrimList() {
        return carTrimList;
    }

    public void setCarTrimList(List<CarTrim> carTrimList) {
        this.carTrimList = carTrimList;
    }
}
