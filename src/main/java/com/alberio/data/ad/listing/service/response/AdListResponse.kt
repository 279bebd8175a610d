/*
 * Wraps one listing page, with the main ads, top ads, pagination and an optional alternative
 * search, all nullable.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName

data class AdListResponse(
    @SerializedName("ads")
    val ads: List<AdItemResponse>?,
    @SerializedName("pagination")
    val pagination: PaginationResponse?,
    @SerializedName("photos")
    val photos: List<AdPhotoResponse>?,
    @SerializedName("status")
    val adStatus: List<AdStatusResponse>?,
    @SerializedName("topAds")
    val topAds: List<AdItemResponse>?,
    @SerializedName("alternativeSearch")
    val alternativeSearch: AlternativeSearchResponse?,
)
