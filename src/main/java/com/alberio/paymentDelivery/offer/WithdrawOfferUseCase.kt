/*
 * Withdraws an offer and then fetches it again, so callers get the offer's detail as read after
 * the withdrawal.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.model.OfferDetail
import kotlinx.coroutines.reactive.awaitFirst

internal class WithdrawOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val getOfferDetailUseCase: GetOfferDetailUseCase
) {

    suspend fun invoke(offerId: String): OfferDetail {
        paymentAndDeliveryRepository.withdraw(offerId)
        // awaitFirst takes the first emitted detail; an empty publisher makes it throw.
        return getOfferDetailUseCase(offerId).awaitFirst()
    }
}
