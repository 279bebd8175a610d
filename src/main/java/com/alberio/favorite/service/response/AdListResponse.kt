/*
 * One page of favourites. Photos and reservation status sit in separate lists linked to ads by
 * adId, alongside pagination, top ads and an optional alternative search.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use, and any missing key stays null. The fields are private and read through the get
 * functions. The JSON key status maps to adStatus.
 */
data class AdListResponse (
    @SerializedName("ads")
    private val ads: List<AdItemResponse>? = null,
    @SerializedName("pagination")
    private val pagination: PaginationResponse? = null,
    @SerializedName("photos")
    private val photos: List<AdPhotoResponse>? = null,
    @SerializedName("status")
    private val adStatus: List<AdStatusResponse>? = null,
    @SerializedName("topAds")
    private val topAds: List<AdItemResponse>? = null,
    @SerializedName("alternativeSearch")
    private val alternativeSearch: AlternativeSearchResponse? = null,
    ) {

    fun getAds() = ads

    fun getPagination() = pagination

    fun getPhotos() = photos

    fun getAdStatus() = adStatus

    fun getTopAds() = topAds

    fun getAlternativeSearch() = alternativeSearch
}
