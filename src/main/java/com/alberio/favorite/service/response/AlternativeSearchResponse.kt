/*
 * Second result set nested in AdListResponse under alternativeSearch. It has the same nullable
 * ads, photos and status lists, plus title and strategy strings that are declared non-null.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName

data class AlternativeSearchResponse(
    @SerializedName("ads")
    private val ads: List<AdItemResponse>? = null,
    @SerializedName("photos")
    private val photos: List<AdPhotoResponse>? = null,
    @SerializedName("status")
    private val adStatus: List<AdStatusResponse>? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("strategy")
    val strategy: String
) {

    fun getAds() = ads

    fun getPhotos() = photos

    fun getAdStatus() = adStatus
}
