/*
 * Holds one recent-search row with its display texts and the Search it reruns.
 */
package com.alberio.suggested.model

import com.alberio.currentSearch.Search

data class RecentSearchSuggestionUiModel(
    val id: String,
    val query: String,
    val text: String,
    val filters: String,
    val savedSearchId: String?,
    val search: Search
) : SuggestedSearchUiModel() {
    /**
     * Computed once when the object is built, and true exactly when savedSearchId is non-null.
     */
    val isSaved: Boolean = savedSearchId != null
}
