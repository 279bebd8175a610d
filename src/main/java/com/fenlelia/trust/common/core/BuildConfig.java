package com.fenlelia.trust.common.core;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.fenlelia.trust.common.core";
  public static final boolean DEBUG = false;
  public static final String REMOTE_LOG_URL = "https://remote-log.example/api/logs";
  public static final String REMOTE_LOG_API_KEY = "YOUR_REMOTE_LOG_API_KEY";
  public static final String TRUST_SDK_VERSION = "7.22.2";
  public static final String BUILD_TYPE = "release";
}
