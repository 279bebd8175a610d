/*
 * Transformer that reads each String key through FileStore.read, using the store given at
 * construction.
 */
package com.welrorel.protection.android;

final class StringMapper implements com.welrorel.protection.functional.Transformer {

  private final FileStore store;

  public StringMapper(final FileStore store) {
    this.store = store;
  }

  @Override
  public final Object transform(final Object key) {
    return FileStore.read(store, (String) key);
  }
}
