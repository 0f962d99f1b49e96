/*
 * Serializable holder for a single checkTaskId string; serialVersionUID is fixed at 1 so Java
 * serialization does not compute one from the class shape.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;

public class InventoryGetDataInfo implements Serializable{

    private static final long serialVersionUID = 1L;
    private String checkTaskId;

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }
}
