/*
 * Wraps an ad card state with a highlight type and delegates every card member to that wrapped
 * state.
 */
package com.alberio.features.favoritelist.v2

import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.ui.adCards.composables.base.AdCardUiState

data class FavoriteAd(
    val adCardUiState: AdCardUiState,
    val highlightType: HighlightType
): AdCardUiState by adCardUiState {
    /**
     * Overridden so the updated copy stays a FavoriteAd and keeps its highlightType, instead of
     * returning the bare delegate's state.
     */
    override fun updateFavoriteState(isFavorite: Boolean): FavoriteAd =
        copy(adCardUiState = adCardUiState.updateFavoriteState(isFavorite))
}
