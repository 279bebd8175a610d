/*
 * Accepts a seller's offer, then polls the offer until its order carries a payment link, and emits
 * that link.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.address.Address
import com.alberio.core.rx.toSingle
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AcceptSellerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
) {
    operator fun invoke(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?,
    ): Single<String> =
        acceptOfferUsingV2(offerId, address, selectedShipmentMethod, selectedPickupPoint, coupon)

    /**
     * Acceptance must complete before polling is subscribed; if acceptance fails, its error ends
     * the Single and the offer is never polled.
     */
    private fun acceptOfferUsingV2(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?,
    ) = paymentAndDeliveryRepository.acceptOfferFromSellerV2(
        offerId = offerId,
        address = address,
        selectedShipmentMethod = selectedShipmentMethod,
        pickUpPoint = selectedPickupPoint,
        coupon = coupon,
    ).andThen(getCheckoutUrl(offerId))

    /**
     * A missing link becomes PaymentUrlNotGeneratedException, delayed one second on the io
     * scheduler. Retry resubscribes to getOffer up to 30 more times, for that error only. That
     * gives about 31 tries over roughly 31 seconds before it fails, while any other error ends the
     * Single at once.
     */
    private fun getCheckoutUrl(offerId: String) = paymentAndDeliveryRepository.getOffer(offerId)
        .flatMap { response ->
            response.order?.paymentLink?.toSingle()
                ?: Single.error<String>(PaymentUrlNotGeneratedException())
                    .delay(1, TimeUnit.SECONDS, Schedulers.io(), true)
        }
        .retry(30) { it is PaymentUrlNotGeneratedException }
}
