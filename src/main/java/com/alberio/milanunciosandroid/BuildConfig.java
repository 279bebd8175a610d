package com.alberio.milanunciosandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.muba.anuncios";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.168.2";
  public static final int VERSION_CODE = 4168002;
}
