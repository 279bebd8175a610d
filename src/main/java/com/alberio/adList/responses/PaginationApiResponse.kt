/*
 * Gson wrapper that nests the listing's hit total under pagination.
 */
package com.alberio.adList.responses

import com.google.gson.annotations.SerializedName

data class PaginationApiResponse(
    @SerializedName("totalHits")
    val totalHits: TotalHitsApiResponse
)
