/*
 * Holds the display data for one ad card as an immutable value. Each update method returns a copy
 * that differs in one flag, so callers replace the old instance instead of changing it.
 */
package com.alberio.ui.adCards

/**
 * The trailing fields have defaults, so constructor calls may leave them out; isEditable and the
 * trailing nullable strings default to null.
 */
data class AdCardInfoViewModel(
    val title: String,
    val date: String?,
    val location: AdLocationViewModel,
    val price: String?,
    val financedPrice: String?,
    val isVatIncluded: Boolean,
    val isCertified: Boolean,
    val detail: String?,
    val isProfessionalSeller: Boolean,
    val isHighlighted: Boolean,
    val isNew: Boolean,
    val isRenewed: Boolean,
    val isTopOfTheDay: Boolean,
    val isReserved: Boolean,
    val paymentAndDeliveryStatus: PaymentAndDeliveryStatus,
    val isFavorite: Boolean,
    val hasPhone: Boolean,
    val isPending: Boolean,
    val isPendingValidation: Boolean,
    val adJobType: String? = null,
    val expiresAtFormatted: String? = null,
    val hasBid: Boolean = false,
    val isEditable: Boolean? = null,
    val isEditableReason: String? = null,
    val showFavoriteButton: Boolean = true,
    val isLightMode: Boolean = false,
    val shouldPriceBeVisible: Boolean = true,
    val isStateless: Boolean = false,
    val previousPrice: String? = null
) {

    /**
     * copy keeps every other field, so only isFavorite changes and the price, location and other
     * flags carry over as they were.
     */
    fun updateFavoriteStatus(isFavorite: Boolean): AdCardInfoViewModel {
        return this.copy(
            isFavorite = isFavorite
        )
    }

    fun updateHighlightStatus(isHighlight: Boolean): AdCardInfoViewModel {
        return this.copy(
            isHighlighted = isHighlight
        )
    }

    fun updateRenewStatus(isRenew: Boolean): AdCardInfoViewModel {
        return this.copy(
            isRenewed = isRenew
        )
    }

    fun updateReservationStatus(isReserved: Boolean): AdCardInfoViewModel {
        return this.copy(
            isReserved = isReserved
        )
    }
}
