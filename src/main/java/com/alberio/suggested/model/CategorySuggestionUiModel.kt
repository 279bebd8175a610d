/*
 * Holds one category suggestion row: its display texts and the SuggestedSearch it was built from.
 */
package com.alberio.suggested.model

import com.alberio.domain.search.suggested.SuggestedSearch

data class CategorySuggestionUiModel(
    val keyword: String,
    val searchText: String,
    val categoryLabel: String,
    val fullSuggestionText: String,
    val suggestion: SuggestedSearch
) : SuggestedSearchUiModel()
