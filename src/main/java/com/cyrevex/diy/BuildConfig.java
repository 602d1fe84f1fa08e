package com.cyrevex.diy;

public final class BuildConfig {
  public static final String APP_NAME = "头像制作助手";
  public static final String APPLICATION_ID = "com.txjgytd.txzzzs";
  public static final String BUILD_TYPE = "release";
  public static final String COMPANY = "某某软件工作室";
  public static final Boolean ENVIRONMENT = true;
  public static final String FLAVOR = "ApkBuild";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.6";
}
