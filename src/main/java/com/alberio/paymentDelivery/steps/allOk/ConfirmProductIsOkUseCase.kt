/*
 * Confirms that the product of an offer is OK by passing the offer id to the repository; the call
 * suspends until the repository returns.
 */
package com.alberio.paymentDelivery.steps.allOk

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

class ConfirmProductIsOkUseCase(private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository) {

    suspend operator fun invoke(offerId: String) {
        paymentAndDeliveryRepository.confirmProductIsOk(offerId)
    }
}
