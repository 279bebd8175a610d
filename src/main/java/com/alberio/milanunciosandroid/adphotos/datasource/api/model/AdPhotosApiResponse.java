/*
 * Gson target for the photo-list response. It maps the JSON names clave and fotos onto key and
 * photos. Absent JSON fields keep their defaults, 0 for adId and null for the others.
 */
package com.alberio.milanunciosandroid.adphotos.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdPhotosApiResponse {

  @SerializedName("adId")
  private int adId;

  @SerializedName("server")
  private String server;

  @SerializedName("clave")
  private String key;

  /**
   * Can be null when fotos is absent, and mapToDomain iterates it without a check.
   */
  @SerializedName("fotos")
  private List<PhotoApiResponse> photos;

  public int getAdId() {
    return adId;
  }

  public List<PhotoApiResponse> getPhotos() {
    return photos;
  }

  public String getKey() {
    return key;
  }

  public String getServer() {
    return server;
  }

  public void setAdId(int adId) {
    this.adId = adId;
  }

  public void setPhotos(List<PhotoApiResponse> photos) {
    this.photos = photos;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setServer(String server) {
    this.server = server;
  }

}
