/*
 * Identifies which ad list is being shown. Only search results carry data, namely the current
 * Search.
 */
package com.alberio.adListCommon

import com.alberio.currentSearch.Search

sealed class CurrentAdList {
    object MyAds : CurrentAdList()
    object Home : CurrentAdList()
    object FavoriteAds : CurrentAdList()
    object PublicProfile : CurrentAdList()
    object RecommendedAds : CurrentAdList()
    data class SearchResults(val currentSearch: Search) : CurrentAdList()
}
