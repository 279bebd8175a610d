/*
 * Image URLs for one ad, linked to it by adId.
 */
package com.alberio.ad.service.responses

import com.google.gson.annotations.SerializedName

internal data class AdPhotoResponse(
    @SerializedName("adId") val adId: String,
    @SerializedName("imageUrls") val imageUrls: List<String>,
    @SerializedName("maAdId") private val maAdId: String
)
