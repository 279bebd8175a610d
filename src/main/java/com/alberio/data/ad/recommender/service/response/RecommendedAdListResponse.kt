/*
 * Gson model of a whole related-ads response: ads, their photos and statuses, metadata, the
 * recommender id and per-ad recommendation sources. Every field is nullable, so the mapper
 * substitutes empty values whenever the JSON omits one.
 */
package com.alberio.data.ad.recommender.service.response

import com.google.gson.annotations.SerializedName
import com.alberio.data.ad.listing.service.response.AdItemResponse
import com.alberio.data.ad.listing.service.response.AdPhotoResponse
import com.alberio.data.ad.listing.service.response.AdStatusResponse

data class RecommendedAdListResponse(
        @SerializedName("ads") val ads: List<AdItemResponse>?,
        @SerializedName("photos") val photos: List<AdPhotoResponse>?,
        @SerializedName("status") val adStatus: List<AdStatusResponse>?,
        @SerializedName("metadata") val metadata: MetadataResponse?,
        @SerializedName("recommenderId") val recommenderId: String?,
        @SerializedName("recommendationSources") val recommendationSources: List<RecommendationItemSourceResponse>?,
)
