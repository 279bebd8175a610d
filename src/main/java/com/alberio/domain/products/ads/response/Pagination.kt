/*
 * Paging data: current page, page size, total hit count and an optional next-page token.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Pagination(

    @SerializedName("resultsPerPage")
    val resultsPerPage: Int,

    @SerializedName("totalHits")
    val totalHits: TotalHits,

    @SerializedName("nextToken")
    val nextToken: String?,

    @SerializedName("page")
    val page: Int
)
