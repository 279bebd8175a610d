/*
 * Stateless single instance standing for the heading row above recent searches.
 */
package com.alberio.suggested.model

data object RecentSearchSuggestionLabelUiModel : SuggestedSearchUiModel()
