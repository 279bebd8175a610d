/*
 * One page of a list response, where photos and statuses come as separate lists tied to their ads
 * by adId.
 */
package com.alberio.ad.service.responses

import com.google.gson.annotations.SerializedName

internal data class AdListResponse(
    @SerializedName("ads") val ads: List<AdItemResponse>?,
    @SerializedName("pagination") val pagination: PaginationResponse,
    @SerializedName("photos") val photos: List<AdPhotoResponse>?,
    @SerializedName("status") val adStatus: List<AdStatusResponse>?
)
