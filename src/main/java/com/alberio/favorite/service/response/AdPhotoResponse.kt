/*
 * Image URLs for one ad, matched by adId. maAdId is exposed directly, while adId and imageUrls go
 * through getters.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName

data class AdPhotoResponse (
    @SerializedName("adId")
    private val adId: String,
    @SerializedName("imageUrls")
    private val imageUrls: List<String>,
    @SerializedName("maAdId")
    val maAdId: String
) {

    fun getAdId() = adId

    fun getImageUrls() = imageUrls
}
