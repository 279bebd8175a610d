/*
 * Places a buyer offer with delivery for the logged-in user, then drives payment for that offer
 * and returns either a validation link or null. The user ID comes from the session before any
 * network call; the offer is sent through the repository and, on success or an HTTP 409 conflict,
 * the flow moves to payment. Payment waits for the offer's pay-in record, then preauthorizes the
 * selected card when the pay-in is CREATED or FAILED. Tracking events mark offer completion and
 * purchase completion.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.usecase.UseCase
import com.alberio.paymentDelivery.payment.PayInHttpResponse
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.payment.PreauthorizeRequestResponse
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import java.net.HttpURLConnection
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.delay

class MakeBuyerOfferUseCaseV2(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher
) : UseCase() {
    suspend operator fun invoke(
        offerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        selectedPaymentCardId: String,
        coupon: String?
    ): String? = execute {
        // A missing user ID aborts the whole flow with UserNotLoggedException before the offer is
        // sent.
        val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
        makeOffer(userId, offerId, adId, price, shipping, selectedShipmentMethod, selectedPickupPoint, selectedPaymentCardId, coupon)
    }

    @Suppress("ThrowsCount", "LongParameterList")
    private suspend fun makeOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        selectedPaymentCardId: String,
        coupon: String?
    ): String? {
        return try {
            // selectedPaymentCardId is not sent with the offer; it is used only later for
            // preauthorization.
            paymentAndDeliveryRepository.makeBuyerOffer(
                userId = userId,
                offerId = offerId,
                adId = adId,
                price = price,
                shipping = shipping,
                selectedShipmentMethod = selectedShipmentMethod,
                selectedPickupPoint = selectedPickupPoint,
                coupon = coupon
            ).await()
            // Tracked only after the offer request succeeds; the conflict path below goes straight
            // to payment without this event.
            trackingDispatcher.trackEvent(
                PaymentAndDeliveryTrackingEvent.MakeOfferCompleted(
                    adId = adId,
                    offerMadeWithDelivery = true,
                    offerId = offerId
                )
            )
            pay(
                adId = adId,
                offerId = offerId,
                paymentMethodId = selectedPaymentCardId
            )
        } catch (e: ApiClientError.ServerError) {
            // Any other server error code propagates to the caller, as do errors that are not
            // ServerError.
            when (e.errorCode) {
                // A conflict means the offer already exists, so payment still goes ahead
                HttpURLConnection.HTTP_CONFLICT -> pay(
                    adId = adId,
                    offerId = offerId,
                    paymentMethodId = selectedPaymentCardId
                )
                else -> throw e
            }
        }
    }

    private suspend fun pay(adId: String, offerId: String, paymentMethodId: String): String? {
        // The pay-in may not exist right after the offer is made; getPayInStatus returns null on
        // 404, so the condition keeps retrying up to 30 times, one second apart.
        val payInResponse = polling(
            operation = { getPayInStatus(offerId) },
            until = { it != null },
            maxRetries = 30,
            millisecondsBetweenRetries = 1000
        )
        // A null response has a null status and falls through to the else branch.
        return when (payInResponse?.status) {
            PayInHttpResponse.Status.CREATED, PayInHttpResponse.Status.FAILED -> {
                // The offer ID doubles as the pay-in ID, so no separate pay-in identifier is
                // needed.
                val response = paymentAndDeliveryRepository.preauthorize(
                    payInId = offerId,
                    paymentMethodId = paymentMethodId
                )
                when (response.status) {
                    // CREATED means the card needs extra validation; the link is returned so the
                    // caller can let the buyer complete it.
                    PreauthorizeRequestResponse.Status.CREATED -> response.validationLink
                    PreauthorizeRequestResponse.Status.SUCCEEDED -> {
                        trackingDispatcher.trackEvent(
                            PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(
                                adId = adId,
                                offerMadeWithDelivery = true,
                                offerId = offerId
                            )
                        )
                        // Null tells the caller no further buyer action is needed.
                        null
                    }
                    PreauthorizeRequestResponse.Status.FAILED -> throw PreauthorizeStatusFailedException()
                }
            }
            // Already paid: nothing to preauthorize and no purchase event is tracked.
            PayInHttpResponse.Status.PAID -> null
            else -> throw PayInStatusException(payInResponse)
        }
    }

    /**
     * Maps 404 to null, meaning "not created yet", so a poller can keep waiting; other server
     * errors propagate.
     */
    private suspend fun getPayInStatus(offerId: String): PayInHttpResponse? {
        return try {
            paymentAndDeliveryRepository.getPayin(offerId)
        } catch (apiClientError: ApiClientError.ServerError) {
            when {
                apiClientError.errorCode == HttpURLConnection.HTTP_NOT_FOUND -> null
                else -> throw apiClientError
            }
        }
    }
}

private const val POLLING_INTERVAL = 1000L
private const val POLLING_MAX_TRIES = 30L

/**
 * Calls task up to maxTries times and returns the first result that satisfies stopCondition. The
 * delay also follows the final failed attempt, so maxTries 3 with 1000 ms makes three calls and
 * waits three seconds before throwing. maxTries is truncated with toInt(), and zero or less throws
 * at once.
 */
private suspend fun <T> polling(
    task: suspend () -> T,
    stopCondition: (T) -> Boolean,
    maxTries: Long,
    intervalInMs: Long
): T {
    repeat(maxTries.toInt()) {
        task().let {
            if (stopCondition(it)) return it
        }

        delay(intervalInMs)
    }

    throw PollingMaxTriesReachedException()
}
