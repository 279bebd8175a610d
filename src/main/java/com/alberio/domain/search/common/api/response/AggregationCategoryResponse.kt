/*
 * Holds one aggregation group parsed from JSON: a type key plus its value buckets with counts.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

internal data class AggregationCategoryResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: List<AggregationItemResponse>
)
