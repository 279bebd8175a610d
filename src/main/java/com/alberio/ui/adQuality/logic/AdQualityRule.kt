/*
 * Holds one category's limits on price, title length, description length and photo count, read
 * from JSON keys of the same names.
 */
package com.alberio.ui.adQuality.logic

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a JSON object missing a key yields an empty categoryId or a zero
 * limit rather than null.
 */
data class AdQualityRule(
    @SerializedName("categoryId")
    val categoryId: String = "",
    @SerializedName("priceMin")
    val priceMin: Int = 0,
    @SerializedName("priceMax")
    val priceMax: Int = 0,
    @SerializedName("titleMinLength")
    val titleMinLength: Int = 0,
    @SerializedName("titleMaxLength")
    val titleMaxLength: Int = 0,
    @SerializedName("descriptionMinLength")
    val descriptionMinLength: Int = 0,
    @SerializedName("descriptionMaxLength")
    val descriptionMaxLength: Int = 0,
    @SerializedName("minPhotos")
    val minPhotos: Int = 0,
    @SerializedName("maxPhotos")
    val maxPhotos: Int = 0
)
