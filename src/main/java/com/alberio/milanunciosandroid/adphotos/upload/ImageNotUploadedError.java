/*
 * Error that PhotosApiDatasource emits when an upload response lacks the success marker, or that
 * wraps a failure reading the response.
 */
package com.alberio.milanunciosandroid.adphotos.upload;

public class ImageNotUploadedError extends Throwable {

  public ImageNotUploadedError() {
  }

  public ImageNotUploadedError(String message) {
    super(message);
  }

  public ImageNotUploadedError(String message, Throwable throwable) {
    super(message, throwable);
  }

  public ImageNotUploadedError(Throwable throwable) {
    super(throwable);
  }
}
