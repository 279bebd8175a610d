/*
 * Wraps the recommended-ads list that Gson reads from the reply's data field.
 */
package com.alberio.domain.detail.related

import com.google.gson.annotations.SerializedName
import com.alberio.adList.responses.AdsListResponse

data class GetRecommendedAdsResponse(
    @SerializedName("data") val adsListResponse: AdsListResponse
)
