/*
 * Cancels an offer's order by passing its id straight to the repository's suspending cancelOrder
 * call.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

class CancelOrderUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) {
    suspend operator fun invoke(offerId: String) {
        paymentAndDeliveryRepository.cancelOrder(offerId)
    }
}
