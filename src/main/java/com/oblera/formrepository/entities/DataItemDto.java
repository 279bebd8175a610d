/*
 * Gson-mapped entry of a field's data list, pairing a stored value with optional display text,
 * image reference and description.
 */
package com.oblera.formrepository.entities;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DataItemDto {

    @SerializedName("value")
    private String value;
    @SerializedName("text")
    private String text;
    @SerializedName("image")
    private String image;
    @SerializedName("description")
    private String description;

    public DataItemDto(String value, String text, String image, String description) {
        this.value = value;
        this.text = text;
        this.image = image;
        this.description = description;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getText() {
        return text;
    }

    /**
     * No setter exists, so an instance keeps the four strings given to its constructor or filled
     * in by Gson.
     */
    public String getValue() {
        return value;
    }
}
