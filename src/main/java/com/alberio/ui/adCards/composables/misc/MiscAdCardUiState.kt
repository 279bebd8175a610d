/*
 * Holds everything a miscellaneous ad card displays as an immutable value, and changes the
 * favorite flag only by producing a new copy.
 */
package com.alberio.ui.adCards.composables.misc

import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.composables.base.AdCardUiState

data class MiscAdCardUiState(
    val photo: String?,
    val photoCount: Int,
    val title: String,
    val date: String?,
    val location: AdLocationViewModel,
    val price: String?,
    val isCertified: Boolean,
    val detail: String?,
    val isProfessionalSeller: Boolean,
    val isHighlighted: Boolean,
    val isNew: Boolean,
    val isReserved: Boolean,
    val isPaymentAndDeliveryEnabled: Boolean,
    val showFavoriteButton: Boolean = true,
    val isLightMode: Boolean = false,
    val previousPrice: String? = null,
    override val adId: String,
    override val isFavorite: Boolean
) : AdCardUiState {
    /**
     * Returns a copy with only isFavorite changed and leaves the original untouched, so callers
     * must keep the returned state.
     */
    override fun updateFavoriteState(isFavorite: Boolean): MiscAdCardUiState =
        this.copy(isFavorite = isFavorite)
}
