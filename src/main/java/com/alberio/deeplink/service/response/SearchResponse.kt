/*
 * Wraps one search as its filter set plus an optional sort order.
 */
package com.alberio.deeplink.service.response

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("filters")
    val filters: FiltersResponse,
    @SerializedName("sort")
    val sort: SortResponse?
)
