/*
 * Category returned by the endpoint; the repository ignores categoryPath when mapping.
 */
package com.alberio.ai.search.data.api.model

internal data class FilterCategoryResponse(
    val id: String,
    val name: String,
    val categoryPath: List<String>
)
