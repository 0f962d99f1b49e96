/*
 * An empty class: no fields, no methods.
 */
package com.welbera.mobile.renririo2.model.http.resbean;

public class ModelCheck {
}
