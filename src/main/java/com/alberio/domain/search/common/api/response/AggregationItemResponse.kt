/*
 * One aggregation bucket parsed from JSON: a value and its result count.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

internal data class AggregationItemResponse(
    @SerializedName("value")
    val value: String,
    @SerializedName("totalResults")
    val totalResults: Int
)
