/*
 * Withdraws an offer, then returns the first offer detail emitted afterwards. The detail stream is
 * subscribed only after the withdrawal completes, and firstOrError fails the Single if that stream
 * ends without emitting.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetail
import io.reactivex.rxjava3.core.Single

internal class WithdrawOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val getOfferDetailUseCase: GetOfferDetailUseCase
) {
    fun invoke(offerId: String): Single<OfferDetail> =
        paymentAndDeliveryRepository
            .withdraw(offerId)
            .andThen(getOfferDetailUseCase.invoke(offerId).firstOrError())
}
