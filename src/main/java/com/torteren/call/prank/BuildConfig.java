package com.torteren.call.prank;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torteren.call.prank";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.1350.3";
  public static final String FLAVOR_TAG = "last";
  public static final String ACCOUNT_ID = "YOUR_ACCOUNT_ID";
  public static final String WEBSITE_URL = "https://sites.example/view/privacy/home";
}
