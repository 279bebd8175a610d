/*
 * Describes the one-shot request to open search results, optionally with a preselected home
 * category.
 */
package com.alberio.home.v2.categorySelector

import com.alberio.navigation.ads.SearchResultsParams

sealed class HomeCategorySelectorEvent {
    data class NavigateToSearchResultsSelectingCategory(
        val searchResultsParams: SearchResultsParams,
        val homeCategoryId: String?
    ) : HomeCategorySelectorEvent()
}
