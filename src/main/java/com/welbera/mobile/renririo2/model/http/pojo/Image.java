/*
 * Empty data type with no fields; instances carry no values.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class Image {
}
