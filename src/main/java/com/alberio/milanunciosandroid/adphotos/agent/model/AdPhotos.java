/*
 * Holds one ad's photo set: the ad id, its image server and key, and its photos. All fields are
 * final and set once through the constructor.
 */
package com.alberio.milanunciosandroid.adphotos.agent.model;

import java.util.List;

/**
 * Domain model for adPhotos
 */
public class AdPhotos {

  private final int adId;

  private final String server;

  private final String key;

  /**
   * Stored as passed in, so the caller and this object share the same list.
   */
  private final List<NewAdPhoto> photos;

  public AdPhotos(int adId, String server, String key, List<NewAdPhoto> photos) {
    this.adId = adId;
    this.server = server;
    this.key = key;
    this.photos = photos;
  }

  public int getAdId() {
    return adId;
  }

  public String getKey() {
    return key;
  }

  public List<NewAdPhoto> getPhotos() {
    return photos;
  }

  public String getServer() {
    return server;
  }
}
