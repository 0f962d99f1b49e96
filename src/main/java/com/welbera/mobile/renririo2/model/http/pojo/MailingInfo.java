/*
 * Holds the shipping record for a mailed package: tracking number, courier, arrival date, the
 * handling person's name and phone, and a list of DatumInfo entries. It has only plain getters and
 * setters with no validation, and every field starts as null.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;
import java.util.List;

/**
 *   寄出资料
 **/
public class MailingInfo implements Serializable {
    private String trackNumber;//快递单号
    private String expressCompany;//快递公司
    private String expressDate;//到达时间
    private String tellerName;//经办人姓名
    private String phone;//经办人电话
    /**
     * Because the class is Serializable, each element placed in this list must also be
     * Serializable at runtime, or Java serialization of the whole object throws
     * NotSerializableException.
     */
    private List<DatumInfo> dataList;

    public String getTellerName() {
        return tellerName;
    }

    public void setTellerName(String tellerName) {
        this.tellerName = tellerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressDate() {
        return expressDate;
    }

    public void setExpressDate(String expressDate) {
        this.expressDate = expressDate;
    }

    public List<DatumInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<DatumInfo> dataList) {
        this.dataList = dataList;
    }
}
