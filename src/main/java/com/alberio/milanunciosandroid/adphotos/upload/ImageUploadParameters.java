/*
 * Bundles what a single photo upload needs: the ad id, key, image server, photo id and local file
 * path. Both constructors fill the same final fields.
 */
package com.alberio.milanunciosandroid.adphotos.upload;

import com.alberio.milanunciosandroid.adphotos.AdPhotoUploadInfo;

public class ImageUploadParameters {

  private final int adId;
  private final String key;
  private final String server;
  /**
   * Sent as the numfoto query parameter.
   */
  private final int photoId;
  /**
   * Only the file name part of this path is sent. The content is passed to uploadPhoto separately
   * as bytes.
   */
  private final String photoPath;

  public ImageUploadParameters(int adId, String key, String server, int photoId, String photoPath) {
    this.adId = adId;
    this.key = key;
    this.server = server;
    this.photoId = photoId;
    this.photoPath = photoPath;
  }

  public ImageUploadParameters(AdPhotoUploadInfo uploadInfo, int photoId, String photoPath) {
    this.adId = uploadInfo.getAdId();
    // The key is taken from the upload info's anonymous key.
    this.key = uploadInfo.getAnonymousKey();
    this.server = uploadInfo.getServer();
    this.photoId = photoId;
    this.photoPath = photoPath;
  }

  public int adId() {
    return adId;
  }

  public String key() {
    return key;
  }

  public String server() {
    return server;
  }

  public int getPhotoId() {
    return photoId;
  }

  public String getPhotoPath() {
    return photoPath;
  }
}
