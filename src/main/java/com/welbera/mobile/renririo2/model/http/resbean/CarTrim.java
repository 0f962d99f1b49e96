/*
 * Holds six strings for a trim, its make and its model. AutoService returns lists of it from its
 * trim and model lookups. CarMake and CarModel use FLD_ names, but this class keeps the make and
 * model codes under camel-case names next to its own Trim and TrimId.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

/**
 * 车辆信息
 */
public class CarTrim {

    private String Trim;
    private String TrimId;
    private String fldMakeId;//品牌编码
    private String fldMake;//品牌
    private String fldModelid;//车系编码
    private String fldModel;//车辆系列

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until a
     * setter stores another value, null included.
     */
    public CarTrim() {
        Trim = "";
        TrimId = "";
        fldMakeId = "";
        fldMake = "";
        fldModelid = "";
        fldModel = "";
    }

    public String getTrim() {
        return Trim;
    }

    public void setTrim(String trim) {
        this.Trim = trim;
    }

    public String getTrimId() {
        return TrimId;
    }

    public void setTrimId(String trimId) {
        TrimId = trimId;
    }

    public String getFldMakeId() {
        return fldMakeId;
    }

    public void setFldMakeId(String fldMakeId) {
        this.fldMakeId = fldMakeId;
    }

    public String getFldMake() {
        return fldMake;
    }

    public void setFldMake(String fldMake) {
        this.fldMake = fldMake;
    }

    public String getFldModelid() {
        return fldModelid;
    }

    public void setFldModelid(String fldModelid) {
        this.fldModelid = fldModelid;
    }

    public String getFldModel() {
        return fldModel;
    }

    public void setFldModel(String fldModel) {
        this.fldModel = fldModel;
    }
}
