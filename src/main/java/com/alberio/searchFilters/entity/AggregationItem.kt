/*
 * One aggregation value and the number of results it has.
 */
package com.alberio.searchFilters.entity

data class AggregationItem(
    val value: String,
    val totalResults: Int
)
