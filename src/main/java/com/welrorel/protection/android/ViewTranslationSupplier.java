package com.welrorel.protection.android;

import android.content.Context;

import app.tango.runtime.DataSource;

import com.welrorel.protection.functional.Factory;

final class ViewTranslationSupplier implements Factory {

  private final DataSource source;

  private final Context context;

  public ViewTranslationSupplier(DataSource source, Context context) {
    this.source = source;
    this.context = context;
  }

  @Override
  public final Object create() {
    return ProtectionUtils.computeResult(source, context);
  }
}
