/*
 * Immutable state of the suggested-searches screen: suggestions, current search, saved searches,
 * search term, error and loading flag, whose defaults describe an empty, idle screen with no
 * error.
 */
package com.alberio.suggested.v2.state

import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.suggested.model.SuggestedSearchUiModel

data class SuggestedSearchesUiState(
    val suggestions: List<SuggestedSearchUiModel> = emptyList(),
    val currentSearch: CurrentSearchUiState = CurrentSearchUiState(),
    val savedSearchList: List<SavedSearch> = emptyList(),
    val currentSearchTerm: String? = null,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
)
