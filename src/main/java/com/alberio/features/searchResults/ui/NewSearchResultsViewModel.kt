/*
 * Wraps the listing view model that the fragment passes straight on to its listing view.
 */
package com.alberio.features.searchResults.ui

import com.alberio.features.common.listings.ui.ListingViewModel
import com.alberio.features.searchResults.ui.vms.SearchResultsListingItemViewModel

data class NewSearchResultsViewModel(
        val listingViewModel: ListingViewModel<SearchResultsListingItemViewModel>
)
