/*
 * Gson-mapped paging metadata: a nullable next-page token, the current page number, page size and
 * total element count.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName

data class PaginationResponse(
    @SerializedName("nextToken") val nextToken: String?,
    @SerializedName("page") val page: Int,
    @SerializedName("resultsPerPage") val resultsPerPage: Int,
    @SerializedName("totalElements") val totalElements: Int
)
