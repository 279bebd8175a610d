/*
 * Keyword suggestion with its categories and filters keyed by string name.
 */
package com.alberio.domain.search.common.api.response

internal data class SuggestedSearchDto(
    val keyword:String,
    val categories: List<SuggestedCategoryDto>,
    val filters: Map<String,SuggestionFilterDto>
)
