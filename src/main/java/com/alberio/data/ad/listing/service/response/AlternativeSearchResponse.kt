/*
 * Carries a second set of ads with its own photos and statuses, plus a title and strategy string.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName

data class AlternativeSearchResponse(
    @SerializedName("ads")
    val ads: List<AdItemResponse>?,
    @SerializedName("photos")
    val photos: List<AdPhotoResponse>?,
    @SerializedName("status")
    val adStatus: List<AdStatusResponse>?,
    @SerializedName("title")
    val title: String,
    @SerializedName("strategy")
    val strategy: String,
)
