/*
 * Navigation requests from the home ad list, each carrying what its destination needs: an ad id
 * for the detail or for login before favoriting, or results params plus the search.
 */
package com.alberio.home.v2.adList

import com.alberio.currentSearch.Search
import com.alberio.navigation.ads.SearchResultsParams

public sealed class HomeAdListEvent {

    public data class NavigateToAdDetail(public val adId: String) : HomeAdListEvent()

    public data class NavigateToLoginBeforeMarkFavorite(public val adId: String) : HomeAdListEvent()

    public data class NavigateToSearchResults(
        public val searchResultsParams: SearchResultsParams,
        public val search: Search,
    ) : HomeAdListEvent()
}
