/*
 * Gson target for one page of an ad listing, where the main ads and the optional topAds reuse one
 * ad shape, with count and pagination data nested beside them.
 */
package com.alberio.adList.responses

import com.google.gson.annotations.SerializedName
import com.alberio.adList.responses.ad.AdApiResponse
import com.alberio.adList.responses.ad.info.AdvertisingApiResponse

/**
 * The total arrives as a nullable string here, while pagination carries its own integer hit total.
 */
data class AdsListApiResponse(
    @SerializedName("totalAnuncios")
    val adCount: String?,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("anuncios")
    val ads: List<AdApiResponse>,
    @SerializedName("advertising")
    private val advertising: AdvertisingApiResponse?,
    @SerializedName("pagination")
    val pagination: PaginationApiResponse?,
    @SerializedName("topAds")
    val topAds: List<AdApiResponse>?
)
