/*
 * Each get runs FileStore.loadValue with the settings kept since construction and returns its
 * result.
 */
package com.welrorel.protection.android;

import app.tango.util.ProtectionSettings;

final class ValueSupplier implements com.welrorel.protection.functional.Supplier {

  private final ProtectionSettings settings;


  public ValueSupplier(final ProtectionSettings settings) {
    this.settings = settings;
  }

  @Override
  public final Object get() {
    return FileStore.loadValue(settings);
  }
}
