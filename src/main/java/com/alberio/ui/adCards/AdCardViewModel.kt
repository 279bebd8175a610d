/*
 * Pairs an ad's id and photo data with its AdCardInfoViewModel and exposes its favorite state
 * through AdCardUiState. Each update method passes the flag change to the nested info object and
 * wraps the result in a new copy, so both levels stay immutable.
 */
package com.alberio.ui.adCards

import com.alberio.ui.adCards.composables.base.AdCardUiState

data class AdCardViewModel(
    override val adId: String,
    val photo: String?,
    val photoCount: Int,
    val adInfo: AdCardInfoViewModel
) : AdCardUiState {
    /**
     * Read from adInfo rather than stored, so it always matches the nested flag.
     */
    override val isFavorite: Boolean get() = adInfo.isFavorite

    override fun updateFavoriteState(isFavorite: Boolean): AdCardViewModel = updateFavoriteStatus(isFavorite)

    fun updateFavoriteStatus(isFavorite: Boolean): AdCardViewModel {
        return this.copy(
            adInfo = this.adInfo.updateFavoriteStatus(isFavorite)
        )
    }

    fun updateHighlightStatus(isHighlight: Boolean): AdCardViewModel {
        return this.copy(
            adInfo = this.adInfo.updateHighlightStatus(isHighlight)
        )
    }

    fun updateRenewStatus(isRenew: Boolean): AdCardViewModel {
        return this.copy(
            adInfo = this.adInfo.updateRenewStatus(isRenew)
        )
    }

    fun updateReservationStatus(isReserved: Boolean): AdCardViewModel {
        return this.copy(
            adInfo = this.adInfo.updateReservationStatus(isReserved)
        )
    }
}
