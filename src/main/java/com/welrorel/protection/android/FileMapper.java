/*
 * Lets FileStore.open act as a Function, so Files can be mapped; INSTANCE is a shared instance.
 */
package com.welrorel.protection.android;

import java.io.File;

final class FileMapper implements com.welrorel.protection.functional.Function {
  public static final FileMapper INSTANCE = new FileMapper();

  public FileMapper() {}

  @Override
  public final Object apply(final Object file) {
    return FileStore.open((File) file);
  }
}
