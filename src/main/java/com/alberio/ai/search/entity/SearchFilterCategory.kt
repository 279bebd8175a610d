/*
 * Immutable pair of category id and name, compared by value.
 */
package com.alberio.ai.search.entity

data class SearchFilterCategory(
    val id: String,
    val name: String
)
