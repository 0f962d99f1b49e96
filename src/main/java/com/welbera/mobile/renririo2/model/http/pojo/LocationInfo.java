package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;

/**
 * Position sent with login and operation-log requests.
 */
public class LocationInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
