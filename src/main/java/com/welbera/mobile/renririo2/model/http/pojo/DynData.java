/*
 * Serializable with a fixed serialVersionUID of 1 and no fields, so it carries no state.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;

public class DynData implements Serializable {

    private static final long serialVersionUID = 1L;
}
