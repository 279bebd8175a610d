/*
 * A type name with its aggregation items, each value with its count.
 */
package com.alberio.searchFilters.entity

data class AggregationCategory(
    val type: String,
    val items: List<AggregationItem>
)
