/*
 * Joins ad-card and paginated-list callbacks with retry and search-header clicks into one handler
 * set for the home ad list.
 */
package com.alberio.home.v2.adList

import com.alberio.adListCommon.delegate.PaginatedListUiInteractions
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions

interface HomeAdListUiInteractions : AdCardUiInteractions, PaginatedListUiInteractions {
    fun onRetryClicked()
    fun onHomeSearchHeaderClick()

    /**
     * Forwards card, favorite and page-bottom calls to the parents' NoOp objects and ignores retry
     * and header clicks, letting previews build a HomeAdListState without real handlers.
     */
    object NoOp : HomeAdListUiInteractions {
        private val adCardDelegate = AdCardUiInteractions.NoOp
        private val paginatedListDelegate = PaginatedListUiInteractions.NoOp

        override fun onCardClicked(adId: String) = adCardDelegate.onCardClicked(adId)
        override fun onFavoriteClicked(adId: String) = adCardDelegate.onFavoriteClicked(adId)
        override suspend fun onPageBottomReached() = paginatedListDelegate.onPageBottomReached()
        override fun onRetryClicked() = Unit
        override fun onHomeSearchHeaderClick() = Unit
    }
}
