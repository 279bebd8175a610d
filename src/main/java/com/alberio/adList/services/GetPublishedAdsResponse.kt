/*
 * Gson model for the published block. Status and error stay private, so callers can read only
 * data.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName
import com.alberio.domain.common.ads.listings.entity.AdsListResponse

data class GetPublishedAdsResponse(
    @SerializedName("status")
    private val status: String,
    @SerializedName("data")
    val data: AdsListResponse,
    @SerializedName("error")
    private val error: String?
)
