/*
 * Declares how search results are shown: as a fragment to embed, or by navigating with
 * SearchResultsParams, either replacing the current screen or as a saved search.
 */
package com.alberio.navigation.ads

import androidx.fragment.app.Fragment
import com.alberio.core.base.NavigationAwareComponent

interface SearchResultsNavigator {

    val searchResultsFragment: Fragment

    fun navigateToSearchResults(
        navigationAwareComponent: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams,
        replacing: Boolean = false,
    )

    fun navigateToSavedSearchResults(
        navigationAwareComponent: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams,
    )
}
