package com.renvarex.wallet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvarex.wallet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 520000;
  public static final String VERSION_NAME = "5.2.0";
  public static final boolean LOG_DEBUG = false;
}
