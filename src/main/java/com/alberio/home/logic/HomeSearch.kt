/*
 * Pairs a search with flags for whether it is the default search and whether near-to-me results
 * are shown.
 */
package com.alberio.home.logic

import com.alberio.currentSearch.Search

data class HomeSearch(
    val search: Search,
    val isDefaultSearch: Boolean,
    val showNearToMeResults: Boolean = false
)
