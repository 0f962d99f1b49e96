/*
 * Holds a minimal record marking a vehicle as not needing an inventory check: an id, the check
 * task and check identifiers, the car number and a not-loan status string, all set through the
 * constructor or setters.
 */
package com.welbera.mobile.renririo2.model.dao.entity;

import java.io.Serializable;

/*无需盘点信息*/
public class InventoryNoPdInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String checkTaskId;
    private String checkId;
    private String carNumber;
    private String notLoanStatus;


    /**
     * Stores each argument as given; any of them may be null, including id.
     */
    public InventoryNoPdInfo(Long id, String checkTaskId, String checkId, String carNumber, String notLoanStatus) {
        this.id = id;
        this.checkTaskId = checkTaskId;
        this.checkId = checkId;
        this.carNumber = carNumber;
        this.notLoanStatus = notLoanStatus;
    }
    /**
     * Leaves all five fields null until the setters are called.
     */
    public InventoryNoPdInfo() {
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

    public String getNotLoanStatus() {
        return this.notLoanStatus;
    }

    public void setNotLoanStatus(String notLoanStatus) {
        this.notLoanStatus = notLoanStatus;
    }
}
