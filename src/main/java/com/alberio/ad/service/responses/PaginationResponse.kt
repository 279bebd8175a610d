/*
 * Gson model of a paging block: a nullable next-page token, the page number, a private page size
 * and TotalHits.
 */
package com.alberio.ad.service.responses

import com.google.gson.annotations.SerializedName
import com.alberio.domain.common.ads.listings.entity.TotalHits

data class PaginationResponse(
    @SerializedName("nextToken")
    val nextToken: String?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("resultsPerPage")
    private val resultsPerPage: Int,
    @SerializedName("totalHits")
    val totalHits: TotalHits
)
