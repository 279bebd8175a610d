/*
 * Wraps the search parameters the fragment hands to the injected presenter.
 */
package com.alberio.features.searchResults.logic

import com.alberio.navigation.ads.SearchResultsParams

data class NewSearchResultsPresenterParams(
        val params: SearchResultsParams
)
