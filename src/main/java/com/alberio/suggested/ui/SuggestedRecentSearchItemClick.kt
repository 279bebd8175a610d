/*
 * Event carrying the recent-search row that was clicked, for the item event handler.
 */
package com.alberio.suggested.ui

import com.alberio.suggested.model.RecentSearchSuggestionUiModel

data class SuggestedRecentSearchItemClick(val suggestion: RecentSearchSuggestionUiModel) : SuggestedSearchItemEvent()
