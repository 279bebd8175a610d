/*
 * Groups every search filter: only text is required, and each other criterion is nullable, so it
 * may be absent.
 */
package com.alberio.ai.search.entity

data class SearchFilters(
    val keywords: String,
    val price: SearchFilterPrice?,
    val sellerType: String?,
    val category: SearchFilterCategory?,
    val isShippable: Boolean?,
    val itemCondition: List<String>?,
    val location: SearchFilterLocation?,
    val strategy: String?
)
