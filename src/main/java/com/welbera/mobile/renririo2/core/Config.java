/*
 * Holds process-wide settings: a mutable debug flag and a constant application id.
 */
package com.welbera.mobile.renririo2.core;

public class Config {

    public static boolean isDebug;


    public static final String appId = "YOUR_APP_ID";



}
