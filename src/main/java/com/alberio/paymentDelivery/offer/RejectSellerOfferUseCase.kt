/*
 * Rejects the offer through the repository, then fetches it again and awaits the Rx result, so
 * callers receive the offer's state after rejection.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.model.Offer
import kotlinx.coroutines.rx3.await

internal class RejectSellerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val getOfferUseCase: GetOfferUseCase
) {
    suspend operator fun invoke(offerId: String): Offer {
        paymentAndDeliveryRepository.rejectSellerOffer(offerId)

        return getOfferUseCase(offerId).await()
    }
}
