/*
 * Builds a sample MiscAdCardUiState with every flag and label turned on, no image URL or
 * description, and fixed text, prices and location.
 */
package com.alberio.ui.adCards.composables.misc

import com.alberio.ui.adCards.AdLocationViewModel
import kotlin.random.Random

/**
 * Examples for different UI features for MiscAdCard
 */
object MiscAdCardExamples {
    /**
     * The id defaults to a new random Int as text, so each call without an argument gets a fresh
     * adId. Pass an id to get the same output every time.
     */
    fun newMiscAdCardUiStateExample(
        id: String = Random.nextInt().toString()
    ) = MiscAdCardUiState(
        photo = null,
        photoCount = 10,
        title = "Title",
        date = "Hace 3 minutos",
        location = AdLocationViewModel(true, true, null),
        price = "5€",
        isCertified = true,
        detail = null,
        isProfessionalSeller = true,
        isHighlighted = true,
        isNew = true,
        isReserved = true,
        isPaymentAndDeliveryEnabled = true,
        previousPrice = "10€",
        adId = id,
        isFavorite = true
    )
}
