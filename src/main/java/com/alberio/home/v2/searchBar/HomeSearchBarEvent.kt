/*
 * Events from the search bar view model; one carries suggested-search navigation params.
 */
package com.alberio.home.v2.searchBar

import com.alberio.navigation.search.SuggestedSearchesParams

sealed class HomeSearchBarEvent {
  data class NavigateToSuggestedSearches(
    val suggestedSearchesParams: SuggestedSearchesParams
  ) : HomeSearchBarEvent()
}
