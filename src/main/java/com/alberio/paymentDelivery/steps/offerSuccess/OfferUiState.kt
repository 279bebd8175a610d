/*
 * Models the offer success screen as loading, as an error holding its Throwable, or as loaded
 * details. Loaded treats the viewer as the buyer unless isBuyer is passed as false.
 */
package com.alberio.paymentDelivery.steps.offerSuccess

import com.alberio.paymentDelivery.shipping.model.PackageWeight
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

sealed class OfferUiState {
    object Loading : OfferUiState()
    data class Error(val error: Throwable) : OfferUiState()
    data class Loaded(
        val userName: String,
        val shipmentMethodId: ShipmentMethodId,
        val packageWeight: PackageWeight,
        val isBuyer: Boolean = true
    ) : OfferUiState()
}
