/*
 * Carries the paging block of a listing response as Gson reads it; only nextToken is nullable, and
 * totalHits maps straight to the domain TotalHits type.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName
import com.alberio.domain.common.ads.listings.entity.TotalHits

data class PaginationResponse(
    @SerializedName("nextToken")
    val nextToken: String?,

    @SerializedName("page")
    val page: Int,

    @SerializedName("resultsPerPage")
    val resultsPerPage: Int,

    @SerializedName("totalHits")
    val totalHits: TotalHits
)
