package com.alberio.suggested.vm

/**
 * One recent-search row; data-class equality compares all four fields, id included.
 */
internal data class RecentSearchSuggestionViewModel(
    val id: String,
    val query: String,
    val text: String,
    val category: String
) : SuggestedSearchViewModel()
