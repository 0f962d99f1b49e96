/*
 * Groups seven text values into one object that can pass through Java serialization. The fields
 * are public, so direct access and the getter and setter pairs reach the same storage.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from the class shape, so adding or changing
 * members makes bytes serialized under the earlier shape fail to deserialize.
 */
public class EmailInfo implements Serializable {

    /**
     * Each field starts as ""; being public, it can also be set to null directly without a setter.
     */
    public String fileType = "";
    public String filePath = "";
    public String checkType = "";
    public String isCheckElse = "";
    public String instanceId = "";
    public String custName = "";
    public String trackNumber = "";

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIsCheckElse() {
        return isCheckElse;
    }

    public void setIsCheckElse(String isCheckElse) {
        this.isCheckElse = isCheckElse;
    }
}
