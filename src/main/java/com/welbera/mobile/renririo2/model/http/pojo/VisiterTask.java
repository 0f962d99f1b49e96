/*
 * Declares nothing; instances carry no state.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class VisiterTask {
}
