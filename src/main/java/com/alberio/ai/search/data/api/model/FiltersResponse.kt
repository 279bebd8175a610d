/*
 * Filter set of the response. Keywords is mandatory, while every other field is nullable and may
 * come back absent.
 */
package com.alberio.ai.search.data.api.model

internal data class FiltersResponse(
    val keywords: FilterKeywordsResponse,
    val price: FilterPriceResponse?,
    val sellerType: String?,
    val category: FilterCategoryResponse?,
    val isShippable: Boolean?,
    val itemCondition: List<String>?,
    val location: FilterLocationResponse?,
    val strategy: String?
)
