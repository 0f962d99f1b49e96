package com.renririo.renririo3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renririo.renririo3";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.8.2.0";
  public static final int VERSION_CODE = 1820;
}
