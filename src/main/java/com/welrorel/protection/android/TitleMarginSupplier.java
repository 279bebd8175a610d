package com.welrorel.protection.android;

import android.content.Context;

import app.tango.runtime.DataSource;

import com.welrorel.protection.functional.Supplier;

final class TitleMarginSupplier implements Supplier {

  private final DataSource source;

  private final Context context;

  public TitleMarginSupplier(DataSource source, Context context) {
    this.source = source;
    this.context = context;
  }

  @Override
  public final Object get() {
    return ProtectionUtils.computeValue(source, context);
  }

}
