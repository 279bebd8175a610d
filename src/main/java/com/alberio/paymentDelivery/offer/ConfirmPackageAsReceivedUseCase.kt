/*
 * Marks an offer's shipment as received by forwarding both ids, by name, to the repository's
 * suspending call.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

class ConfirmPackageAsReceivedUseCase(private val repository: PaymentAndDeliveryRepository) {

    suspend operator fun invoke(offerId: String, shipmentId: String) {
        repository.setPackageAsReceived(offerId = offerId, shipmentId = shipmentId)
    }
}
