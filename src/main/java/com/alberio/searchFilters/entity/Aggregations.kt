/*
 * Category and price aggregations. Either one may be null.
 */
package com.alberio.searchFilters.entity

data class Aggregations(
    val category: AggregationCategory?,
    val price: AggregationCategory?
)
