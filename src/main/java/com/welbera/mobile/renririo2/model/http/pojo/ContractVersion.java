/*
 * Holds two strings, contType and cfgName, reachable both as public fields and through getters and
 * setters that read and write those same fields.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class ContractVersion {

    public String contType;
    public String cfgName;

    public String getContType(){
        return contType;
    }

    public void setContType(String contType){
        this.contType=contType;
    }

    public String getCfgName(){
        return cfgName;
    }
    public void  setCfgName(String cfgName){
        this.cfgName=cfgName;
    }

}
