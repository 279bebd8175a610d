package com.alberio.milanunciosandroid.adphotos.upload;

/**
 * Extends Throwable, so Exception catch blocks do not catch it; Rx error channels still carry it.
 */
public class ImageNotUploadedError extends Throwable {

  public ImageNotUploadedError() {
  }

  public ImageNotUploadedError(String s) {
    super(s);
  }

  public ImageNotUploadedError(String s, Throwable throwable) {
    super(s, throwable);
  }

  public ImageNotUploadedError(Throwable throwable) {
    super(throwable);
  }
}
