/*
 * Combines paginated-list and ad-card callbacks with two more: retrying after an error and
 * refreshing the list.
 */
package com.alberio.features.favoritelist.v2

import com.alberio.adListCommon.delegate.PaginatedListUiInteractions
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions

interface FavoritesUiInteractions : PaginatedListUiInteractions, AdCardUiInteractions {
    fun retryAfterErrorClicked()
    fun onRefresh()
}
