/*
 * Immutable pair of province id and name, compared by value.
 */
package com.alberio.ai.search.entity

data class SearchFilterProvince(
    val id: String,
    val name: String
)
