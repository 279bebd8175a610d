/*
 * Function that turns a ProtectionData value into the result of Protection.from; INSTANCE is a
 * shared instance.
 */
package com.welrorel.protection.android;

final class ProtectionMapper implements com.welrorel.protection.functional.Function {
  public static final ProtectionMapper INSTANCE = new ProtectionMapper();

  public ProtectionMapper() {}

  @Override
  public final Object apply(final Object data) {
    return Protection.from((com.welrorel.protection.model.ProtectionData) data);
  }
}
