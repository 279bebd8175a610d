/*
 * Immutable pair of region id and name, compared by value.
 */
package com.alberio.ai.search.entity

data class SearchFilterRegion(
    val id: String,
    val name: String
)
