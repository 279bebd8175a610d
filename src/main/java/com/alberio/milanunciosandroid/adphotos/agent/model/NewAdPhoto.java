/*
 * Describes one photo of an ad: its numeric id, its image URL and whether it is the main photo.
 * All values are fixed at construction.
 */
package com.alberio.milanunciosandroid.adphotos.agent.model;

public class NewAdPhoto {
  private final int id;

  private final String url;

  private final boolean mainPhoto;

  public NewAdPhoto(int id, String url, boolean mainPhoto) {
    this.id = id;
    this.url = url;
    this.mainPhoto = mainPhoto;
  }

  public int getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public boolean isMainPhoto() {
    return mainPhoto;
  }
}
