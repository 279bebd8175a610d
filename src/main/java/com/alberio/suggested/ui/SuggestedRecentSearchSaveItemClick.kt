/*
 * Event carrying the recent-search row whose save action was clicked, for the handler.
 */
package com.alberio.suggested.ui

import com.alberio.suggested.model.RecentSearchSuggestionUiModel

data class SuggestedRecentSearchSaveItemClick(val suggestion: RecentSearchSuggestionUiModel) : SuggestedSearchItemEvent()
