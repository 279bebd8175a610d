/*
 * Holds the home screen's ad list state: mapped ads, first-page loading and error flags,
 * pagination and display options. Each HomeAd wraps a card state and delegates AdCardUiState to
 * it, adding highlight type and previous price.
 */
package com.alberio.home.v2.adList

import com.alberio.adListCommon.delegate.PaginatedListUiState
import com.alberio.home.ui.viewModel.HomeSearchState
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.ui.adCards.composables.CardSize
import com.alberio.ui.adCards.composables.base.AdCardUiState

data class HomeAdListUiState(
    val adList: List<HomeAd> = emptyList(),
    val searchState: HomeSearchState? = null,
    val cardSize: CardSize = CardSize.SMALL,
    val loadingFirstPage: Boolean = false,
    val errorFirstPage: Boolean = false,
    val error: Throwable? = null,
    val paginatedList: PaginatedListUiState = PaginatedListUiState(),
    val showNewCarouselUi: Boolean = false,
) {
    data class HomeAd(
        val highlightType: HighlightType,
        val previousPrice: String?,
        val adCardUiState: AdCardUiState,
    ) : AdCardUiState by adCardUiState {
        /**
         * Rebuilds the wrapper around the updated card state, so the highlight type and previous
         * price survive a favorite toggle.
         */
        override fun updateFavoriteState(
            isFavorite: Boolean
        ): HomeAd =
            copy(adCardUiState = adCardUiState.updateFavoriteState(isFavorite = isFavorite))
    }
}
