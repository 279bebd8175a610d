/*
 * Rejects an offer through the repository, then fetches the offer again so the caller receives its
 * updated state. The fetch is subscribed only after the rejection Completable finishes, and a
 * rejection error skips the fetch and reaches the Single.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.steps.common.usecases.GetOfferUseCase
import io.reactivex.rxjava3.core.Single

internal class RejectSellerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val getOfferUseCase: GetOfferUseCase
) {
    fun invoke(offerId: String): Single<Offer> =
        paymentAndDeliveryRepository
            .rejectSellerOffer(offerId)
            .andThen(getOfferUseCase.invoke(offerId))
}
