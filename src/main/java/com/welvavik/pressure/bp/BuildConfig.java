package com.welvavik.pressure.bp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvavik.pressure.healthapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "1.2.9";
  public static final boolean FLAG_ON = true;
  public static final boolean FLAG_OFF = false;
  public static final String INSTALLER_PACKAGE = "com.android.vending";
}
