/*
 * Confirms the product of an offer is fine by passing the offer id straight to the repository.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

class ConfirmProductIsOkUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) {
    suspend operator fun invoke(offerId: String) {
        paymentAndDeliveryRepository.confirmProductIsOk(offerId)
    }
}
