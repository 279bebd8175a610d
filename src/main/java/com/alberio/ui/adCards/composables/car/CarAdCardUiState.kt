/*
 * Holds the immutable display state of a car ad card, and implements AdCardUiState so that
 * toggling the favorite yields a new copy.
 */
package com.alberio.ui.adCards.composables.car

import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.composables.base.AdCardUiState

data class CarAdCardUiState(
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
    val financedPrice: String?,
    val vatIncluded: Boolean,
    val showFavoriteButton: Boolean = true,
    val isLightMode: Boolean = false,
    val warrantyLabel: String? = null,
    val showCertificateLabel: Boolean = false,
    override val adId: String,
    override val isFavorite: Boolean,
) : AdCardUiState {
    /**
     * Returns a copy that differs only in isFavorite, keeping adId and every other field, so
     * callers must swap their held instance for the result.
     */
    override fun updateFavoriteState(isFavorite: Boolean): CarAdCardUiState {
        return this.copy(isFavorite = isFavorite)
    }

    /**
     * An empty companion gives a named receiver for companion extension functions.
     */
    companion object
}
