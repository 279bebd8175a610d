/*
 * Saves the given carrier id as the last selected shipment method by delegating to the
 * repository's suspending call.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

internal class SetLastSelectedShipmentMethodUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) {
    suspend operator fun invoke(carrierId: String) {
        paymentAndDeliveryRepository.setLastSelectedShipmentMethod(carrierId)
    }
}
