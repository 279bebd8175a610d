/*
 * Each call to provide runs FileStore.loadResult with the settings kept since construction.
 */
package com.welrorel.protection.android;

import app.tango.util.ProtectionSettings;

final class ResultSupplier implements com.welrorel.protection.functional.Provider {

  private final ProtectionSettings settings;


  public ResultSupplier(final ProtectionSettings settings) {
    this.settings = settings;
  }

  @Override
  public final Object provide() {
    return FileStore.loadResult(settings);
  }
}
