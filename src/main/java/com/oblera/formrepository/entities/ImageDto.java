/*
 * Gson mapping of an image reference holding an id and an image URL. Both are null unless the JSON
 * or the constructor sets them.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

public class ImageDto {

    @SerializedName("id")
    private String id;
    @SerializedName("imageUrl")
    private String imageUrl;

    public ImageDto() {
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ImageDto(String id, String imageUrl) {
        this.imageUrl = imageUrl;
        this.id = id;
    }
}
