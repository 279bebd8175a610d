/*
 * Defers FileStore.loadPair: the settings and the inner supplier are kept from construction and
 * passed on each get, so nothing loads before get is called.
 */
package com.welrorel.protection.android;

import app.tango.util.ProtectionSettings;

final class PairSupplier implements com.welrorel.protection.functional.Supplier {

  private final ProtectionSettings settings;
  private final com.welrorel.protection.functional.Supplier supplier;

  public PairSupplier(final ProtectionSettings settings, final com.welrorel.protection.functional.Supplier supplier) {
    this.settings = settings;
    this.supplier = supplier;
  }


  @Override
  public final Object get() {
    return FileStore.loadPair(settings, supplier);
  }
}
