/*
 * Exposes a single offer lookup to RxJava callers by wrapping the suspending repository call in a
 * Single.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.model.Offer
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

class GetOfferUseCase(private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository) {
    operator fun invoke(offerId: String): Single<Offer> {
        // rxSingle starts the suspend call only on subscription, and an exception it throws
        // reaches subscribers as onError.
        return rxSingle { paymentAndDeliveryRepository.getOffer(offerId) }
    }
}
