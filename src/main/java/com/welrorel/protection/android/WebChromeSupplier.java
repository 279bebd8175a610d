package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Supplier;

final class WebChromeSupplier implements Supplier {

  private final ApplicationInfo appInfo;

  private final Function function;

  public WebChromeSupplier(
      ApplicationInfo appInfo,
      Function function
  ) {
    this.appInfo = appInfo;
    this.function = function;
  }

  @Override
  public final Object get() {
    return ProtectionUtils.fromApplicationInfo(appInfo, function);
  }
}
