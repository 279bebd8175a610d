/*
 * Gson model linking a recommended ad, read from key adId, to its source.
 */
package com.alberio.data.ad.recommender.service.response

import com.google.gson.annotations.SerializedName

data class RecommendationItemSourceResponse(
    @SerializedName("adId") val id: String?,
    @SerializedName("source") val source: String?,
)
