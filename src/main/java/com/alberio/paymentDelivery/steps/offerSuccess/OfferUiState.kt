package com.alberio.paymentDelivery.steps.offerSuccess

import com.alberio.paymentDelivery.model.ShipmentMethodId

/**
 * Loaded holds the fields the success screen shows; Error keeps the cause.
 */
sealed class OfferUiState {
    object Loading : OfferUiState()
    data class Error(val error: Throwable) : OfferUiState()
    data class Loaded(
        val isBuyer: Boolean,
        val userName: String,
        val shipmentMethodId: ShipmentMethodId
    ) : OfferUiState()
}
