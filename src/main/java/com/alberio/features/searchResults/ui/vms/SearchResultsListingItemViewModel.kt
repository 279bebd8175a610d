/*
 * Models each row of the search results list as a sealed item type that passes an item id and a
 * view type to the shared listing base. Ad rows take their id from the ad id, so a big and a small
 * card for the same ad share one id.
 */
package com.alberio.features.searchResults.ui.vms

import com.alberio.domain.common.type.AdId
import com.alberio.features.common.listings.ui.itemViewModel.ListingItemViewModel
import com.alberio.features.searchResults.ui.views.helper.SearchResultsItemViewType
import com.alberio.ui.adCards.AdCardViewModel

sealed class SearchResultsListingItemViewModel(
    private val itemId: String,
    val viewType: SearchResultsItemViewType,
) : ListingItemViewModel(itemId) {
    data class BigAdCard(
        val adId: AdId,
        val ad: AdCardViewModel
    ) : SearchResultsListingItemViewModel(
        adId.value,
        SearchResultsItemViewType.AD_CARD_BIG,
    )

    data class SmallAdCard(
        val adId: AdId,
        val ad: AdCardViewModel
    ) : SearchResultsListingItemViewModel(
        adId.value,
        SearchResultsItemViewType.AD_CARD_SMALL,
    )


    /**
     * Footer rows carry no data, so a single object with a constant id stands for each.
     */
    object LoadMore : SearchResultsListingItemViewModel("LoadMore", SearchResultsItemViewType.LOAD_MORE)
    object LoadingMore : SearchResultsListingItemViewModel("LOADING_MORE", SearchResultsItemViewType.LOADING_MORE)
}
