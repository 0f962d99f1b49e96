/*
 * Serializable holder for a survey of one check task: the task id, a location string, latitude and
 * longitude as strings, and three further text fields. Every accessor stores or returns the value
 * as is, with no parsing or checks, so null stays null.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;

public class InventorySurveyInfo implements Serializable{

    private static final long serialVersionUID = 1L;

    private String checkTaskId;
    private String location;
    /**
     * Latitude and longitude are separate strings; parse both before any numeric use and expect
     * null while unset.
     */
    private String appLatitude;
    private String appLongitude;

    private String secondNetworkDeposits;
    /**
     * Held as a string despite the name, so a day count must be parsed by the caller.
     */
    private String certificationDays;
    private String coordinationProblems;

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAppLatitude() {
        return appLatitude;
    }

    public void setAppLatitude(String appLatitude) {
        this.appLatitude = appLatitude;
    }

    public String getAppLongitude() {
        return appLongitude;
    }

    public void setAppLongitude(String appLongitude) {
        this.appLongitude = appLongitude;
    }

    public String getSecondNetworkDeposits() {
        return secondNetworkDeposits;
    }

    public void setSecondNetworkDeposits(String secondNetworkDeposits) {
        this.secondNetworkDeposits = secondNetworkDeposits;
    }

    public String getCertificationDays() {
        return certificationDays;
    }

    public void setCertificationDays(String certificationDays) {
        this.certificationDays = certificationDays;
    }

    public String getCoordinationProblems() {
        return coordinationProblems;
    }

    public void setCoordinationProblems(String coordinationProblems) {
        this.coordinationProblems = coordinationProblems;
    }
}
