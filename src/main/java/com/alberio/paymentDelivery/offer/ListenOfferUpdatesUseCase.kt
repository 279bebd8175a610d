/*
 * Turns the repository's offer update stream into an RxJava Flowable that emits only updates whose
 * offerId equals the given id, filtering the Flow before bridging it.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.model.Offer
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx3.asFlowable

class ListenOfferUpdatesUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) {
    operator fun invoke(offerId: String): Flowable<Offer> {
        return paymentAndDeliveryRepository
            .offerUpdates
            .filter { it.offerId == offerId }
            .asFlowable()
    }
}
