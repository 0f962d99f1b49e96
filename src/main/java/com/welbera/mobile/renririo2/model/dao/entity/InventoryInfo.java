/*
 * Holds one inventory-check record for a vehicle: identifiers of the check task and check, the car
 * number, a status, a list of image strings, the app's longitude, latitude, address and position,
 * a date, remarks, card and loan fields, a scan type and a show flag. Every field is a plain value
 * except the image list, which is kept as an ArrayList of strings. InventoryInfoDao fills objects
 * through the full constructor and the setters, and reads them back through the getters to store
 * each field in its own column. showLogMsg prints a summary of one record to standard output.
 */
package com.welbera.mobile.renririo2.model.dao.entity;

import java.io.Serializable;
import java.util.ArrayList;

/*盘点信息数据*/
public class InventoryInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String checkTaskId;
    private String checkId;
    private String carNumber;
    private String inventoryStatus;
    /**
     * Kept as a list in memory; InventoryInfoDao turns it into a single string for its TEXT column
     * and back again when reading.
     */
    private java.util.ArrayList<String> imgListBase64Json;
    private String appLongitude;
    private String appLatitude;
    private String appAddress;
    private String checkDate;
    private String remarkType;
    private String remark;
    private String cardType;
    private String loanStart;
    private String loanFinish;
    private String loanName;
    private String appPosition;

    private String scanType; //扫描类型
    /**
     * Stored and read like the other text fields, but its getter and setter sit above the
     * constructor rather than with the others.
     */
    private String isshow;

    /**
     * Builds a multi-line text from the car number, longitude, latitude and the first three image
     * entries, then prints it with System.out. It needs imgListBase64Json to be non-null and to
     * hold at least three non-null entries; otherwise get or isEmpty throws before anything is
     * printed.
     */
    public void showLogMsg(){
        String msg="盘点信息Log:\n"+"车架号:"+carNumber+"\n";
        msg+="Long:"+appLongitude+"\n";
        msg+="Lat:"+appLatitude+"\n";
        // When an entry is empty this writes "", and otherwise it writes the entry itself, so the
        // whole image string goes into the log line.
        msg+="照片1:"+(imgListBase64Json.get(0).isEmpty() ? "":imgListBase64Json.get(0))+"\n";
        msg+="照片2:"+(imgListBase64Json.get(1).isEmpty() ? "":imgListBase64Json.get(1))+"\n";
        msg+="照片3:"+(imgListBase64Json.get(2).isEmpty() ? "":imgListBase64Json.get(2))+"\n";
        System.out.println(msg);
    }

    public String getIsshow() {
        return this.isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    /**
     * The parameter order matches the column order in InventoryInfoDao, because readEntity passes
     * cursor columns 0 through 18 to this constructor by position. Adding, removing or moving a
     * parameter means changing readEntity the same way. The list is stored by reference, not
     * copied.
     */
    public InventoryInfo(Long id, String checkTaskId, String checkId, String carNumber, String inventoryStatus, java.util.ArrayList<String> imgListBase64Json, String appLongitude, String appLatitude, String appAddress, String checkDate, String remarkType, String remark, String cardType, String loanStart, String loanFinish, String loanName, String appPosition,String scanType,String isshow) {
        this.id = id;
        this.checkTaskId = checkTaskId;
        this.checkId = checkId;
        this.carNumber = carNumber;
        this.inventoryStatus = inventoryStatus;
        this.imgListBase64Json = imgListBase64Json;
        this.appLongitude = appLongitude;
        this.appLatitude = appLatitude;
        this.appAddress = appAddress;
        this.checkDate = checkDate;
        this.remarkType = remarkType;
        this.remark = remark;
        this.cardType = cardType;
        this.loanStart = loanStart;
        this.loanFinish = loanFinish;
        this.loanName = loanName;
        this.appPosition = appPosition;
        this.scanType=scanType;
        this.isshow = isshow;
    }
    /**
     * Leaves every field null, including the image list, so showLogMsg throws until that list is
     * set.
     */
    public InventoryInfo() {
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCheckTaskId() {
        return this.checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public String getCheckId() {
        return this.checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInventoryStatus() {
        return this.inventoryStatus;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this entity.
     */
    public java.util.ArrayList<String> getImgListBase64Json() {
        return this.imgListBase64Json;
    }

    public void setImgListBase64Json(java.util.ArrayList<String> imgListBase64Json) {
        this.imgListBase64Json = imgListBase64Json;
    }

    public String getAppLongitude() {
        return this.appLongitude;
    }

    public void setAppLongitude(String appLongitude) {
        this.appLongitude = appLongitude;
    }

    public String getAppLatitude() {
        return this.appLatitude;
    }

    public void setAppLatitude(String appLatitude) {
        this.appLatitude = appLatitude;
    }

    public String getAppAddress() {
        return this.appAddress;
    }

    public void setAppAddress(String appAddress) {
        this.appAddress = appAddress;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRemarkType() {
        return this.remarkType;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLoanStart() {
        return this.loanStart;
    }

    public void setLoanStart(String loanStart) {
        this.loanStart = loanStart;
    }

    public String getLoanFinish() {
        return this.loanFinish;
    }

    public void setLoanFinish(String loanFinish) {
        this.loanFinish = loanFinish;
    }

    public String getLoanName() {
        return this.loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getAppPosition() {
        return this.appPosition;
    }

    public void setAppPosition(String appPosition) {
        this.appPosition = appPosition;
    }

    public String getScanType() {
        return this.scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
