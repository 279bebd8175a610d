/*
 * Converts the gateway's aggregation response into domain Aggregations, with one extension for
 * each level. The outer response unwraps to its aggregations, which hold an optional category part
 * and an optional price part. Category items become pairs of value and total results.
 */
package com.alberio.domain.searchResults.mappers

import com.alberio.domain.search.common.api.response.AggregationCategoryResponse
import com.alberio.domain.search.common.api.response.AggregationItemResponse
import com.alberio.domain.search.common.api.response.AggregationsResponse
import com.alberio.domain.search.common.api.response.GetSearchAggregationsResponse
import com.alberio.searchFilters.entity.AggregationCategory
import com.alberio.searchFilters.entity.AggregationItem
import com.alberio.searchFilters.entity.Aggregations

internal fun GetSearchAggregationsResponse.mapToDomain(): Aggregations {
    return aggregations.mapToDomain()
}

/**
 * A null category or price is passed on as null rather than mapped, so a response with neither
 * yields Aggregations(null, null).
 */
internal fun AggregationsResponse.mapToDomain(): Aggregations {
    return Aggregations(
        category?.mapToDomain(),
        price?.mapToDomain()
    )
}

internal fun AggregationCategoryResponse.mapToDomain(): AggregationCategory {
    return AggregationCategory(
        type,
        items.mapToDomain()
    )
}

internal fun List<AggregationItemResponse>.mapToDomain(): List<AggregationItem> {
    // Each item maps one to one in the same order, so an empty list gives an empty list.
    return this.map { AggregationItem(it.value, it.totalResults) }
}
