/*
 * Pairs the category and price aggregations; either is null when its JSON key is absent.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

internal data class AggregationsResponse(
    @SerializedName("category")
    val category: AggregationCategoryResponse?,
    @SerializedName("price")
    val price: AggregationCategoryResponse?
)
