/*
 * Links an ad id to its list of image URLs.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName

data class AdPhotoResponse(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("imageUrls")
    val imageUrls: List<String>,
    @SerializedName("maAdId")
    private val maAdId: String
)
