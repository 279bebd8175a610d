/*
 * Event carrying the recent-search row whose remove action was clicked, for the handler.
 */
package com.alberio.suggested.ui

import com.alberio.suggested.model.RecentSearchSuggestionUiModel

data class SuggestedRecentSearchRemoveItemClick(val suggestion: RecentSearchSuggestionUiModel) : SuggestedSearchItemEvent()
