/*
 * Top-level wrapper whose aggregations object carries the category and price groups.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

internal data class GetSearchAggregationsResponse(
    @SerializedName("aggregations")
    val aggregations: AggregationsResponse
)
