/*
 * Gson target for one entry of the fotos array, holding its id, URL and main-photo flag.
 */
package com.alberio.milanunciosandroid.adphotos.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class PhotoApiResponse {

  @SerializedName("id")
  private int id;

  @SerializedName("url")
  private String url;

  /**
   * Has no SerializedName, so under the default naming policy Gson matches the JSON key mainPhoto.
   * It stays false when that key is absent.
   */
  private boolean mainPhoto;

  public int getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public boolean isMainPhoto() {
    return mainPhoto;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setMainPhoto(boolean mainPhoto) {
    this.mainPhoto = mainPhoto;
  }
}
