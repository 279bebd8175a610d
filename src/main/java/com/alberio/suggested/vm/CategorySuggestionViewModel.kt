/*
 * Category suggestion row; keyword and fullSuggestionText are private, yet they still count in
 * data-class equality.
 */
package com.alberio.suggested.vm

import com.alberio.domain.search.suggested.SuggestedSearch

internal data class CategorySuggestionViewModel(
    private val keyword: String,
    val searchText: String,
    val categoryLabel: String,
    private val fullSuggestionText: String,
    val suggestion: SuggestedSearch
) : SuggestedSearchViewModel()
