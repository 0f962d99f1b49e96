/*
 * Holds a customer's order detail: an id, two name fields, a trim value and a list of DynData
 * entries. It has getters and setters only, and all fields start as null.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;
import java.util.List;

public class OrderDetailInfo implements Serializable {
    private String custid;
    private String custname;
    private String custname2;
    private String cartrim;
    /**
     * Since the class is Serializable, the DynData elements must also be Serializable at runtime
     * for Java serialization to succeed.
     */
    private List<DynData> dynData;

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getCustname2() {
        return custname2;
    }

    public void setCustname2(String custname2) {
        this.custname2 = custname2;
    }

    public String getCartrim() {
        return cartrim;
    }

    public void setCartrim(String cartrim) {
        this.cartrim = cartrim;
    }

    public List<DynData> getDynData() {
        return dynData;
    }

    public void setDynData(List<DynData> dynData) {
        this.dynData = dynData;
    }
}
