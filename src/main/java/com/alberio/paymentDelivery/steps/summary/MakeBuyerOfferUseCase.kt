/*
 * Places a buyer offer through the payment and delivery repository, then polls that offer until it
 * carries a payment link, and returns the link as a Single. invoke takes the user id from the
 * session and fails at once with UserNotLoggedException when there is none. Otherwise makeOffer
 * sends the offer, tracks completion, tolerates a 409 reply and then chains getCheckoutUrl.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MakeBuyerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher
) {

    /**
     * Polls the offer until its order has a payment link; a missing order or link becomes
     * PaymentUrlNotGeneratedException, and any other error stops polling at once.
     */
    private fun getCheckoutUrl(offerId: String): Single<String> {
        return paymentAndDeliveryRepository.getOffer(offerId)
            .flatMap {
                // delayError true makes the one-second wait apply to this error, which spaces the
                // polls apart.
                it.order?.paymentLink?.toSingle()
                    ?: Single.error<String>(PaymentUrlNotGeneratedException())
                        .delay(1, TimeUnit.SECONDS, Schedulers.io(), true)
            }
            .retry(30L) {
                it is PaymentUrlNotGeneratedException
            }
    }

    @Suppress("LongParameterList")
    private fun makeOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?,
    ): Single<String> {
        // The offer must finish, or fail with a 409, before the checkout link is fetched; any
        // other error skips the fetch and is passed on.
        return paymentAndDeliveryRepository.makeBuyerOffer(
            userId,
            offerId,
            adId,
            price,
            shipping,
            selectedShipmentMethod,
            selectedPickupPoint,
            coupon,
        ).doOnComplete {
            // Sits before onErrorComplete, so the event is tracked only for a real success, not
            // for an ignored 409.
            trackingDispatcher.trackEvent(
                PaymentAndDeliveryTrackingEvent.MakeOfferCompleted(
                    adId = adId,
                    flowCompleted = true,
                    paymentId = offerId
                )
            )
        }
            .onErrorComplete { throwable ->
                // A 409 conflict from the server is ignored and the checkout URL is still fetched
                (throwable as? ApiClientError.ServerError)?.errorCode == 409
            }
            .andThen(getCheckoutUrl(offerId))
    }

    @Suppress("LongParameterList")
    operator fun invoke(
        offerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?,
    ): Single<String> {
        // Read when invoke is called, not when the returned Single is subscribed.
        val userId = sessionRepository.getUserId()
        return userId?.let {
            makeOffer(it, offerId, adId, price, shipping, selectedShipmentMethod, selectedPickupPoint, coupon)
        } ?: Single.error(UserNotLoggedException)
    }
}
