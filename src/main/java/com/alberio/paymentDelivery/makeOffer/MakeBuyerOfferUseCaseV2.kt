/*
 * Places a buyer's offer on an ad and then carries out the payment for it. It returns a validation
 * link when the buyer must still confirm the payment, and null when nothing more is needed. invoke
 * resolves the logged-in user, makeOffer creates the offer through the repository, and pay polls
 * until the offer's pay-in exists. pay then branches on the payment method to Google Pay, card
 * preauthorization or Klarna. Tracking events fire when the offer is created and when a payment
 * succeeds at once.
 */
package com.alberio.paymentDelivery.makeOffer

import com.alberio.address.Address
import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.usecase.UseCase
import com.alberio.coroutines.polling
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.payments.model.DirectPayment
import com.alberio.paymentDelivery.payments.model.PayIn
import com.alberio.paymentDelivery.payments.model.PaymentMethodId
import com.alberio.paymentDelivery.payments.model.PaymentPreauthorization
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodTrackingValue
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import java.net.HttpURLConnection
import timber.log.Timber

/**
 * Keeps no mutable state of its own; each call reads the user from the session and works only
 * through the injected repository and tracking dispatcher.
 */
public class MakeBuyerOfferUseCaseV2(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher,
) : UseCase() {
    @Suppress("LongParameterList")
    public suspend operator fun invoke(
        offerId: String,
        adId: String,
        price: Float,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        paymentMethodId: PaymentMethodId,
        coupon: String?,
    ): String? =
        execute {
            // A missing user id throws UserNotLoggedException before any repository call, so no
            // offer or payment is attempted without a session.
            val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
            makeOffer(userId, offerId, adId, price, address, selectedShipmentMethod, selectedPickupPoint, paymentMethodId, coupon)
        }

    @Suppress("LongParameterList")
    private suspend fun makeOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        paymentMethodId: PaymentMethodId,
        coupon: String?,
    ): String? {
        try {
            paymentAndDeliveryRepository.makeBuyerOffer(
                userId,
                offerId,
                adId,
                price,
                address,
                selectedShipmentMethod,
                selectedPickupPoint,
                coupon,
            )
            trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.MakeOfferCompleted(adId, true, offerId))
        } catch (exception: ApiClientError.ServerError) {
            when (exception.errorCode) {
                // A 409 only leaves a breadcrumb and falls through to payment, so a repeated
                // attempt reuses the offer already on the server; MakeOfferCompleted is not
                // tracked in that case.
                HttpURLConnection.HTTP_CONFLICT -> {
                    Breadcrumb.log("MAE - Offer already exist (409)")
                }
                else -> {
                    // For any other server error, a "buyer-already-has-an-offer" api error is also
                    // reported to Timber wrapped in BuyerAlreadyHasAnOfferException; in every case
                    // the original exception is rethrown and payment never starts.
                    val error = exception.apiErrors.firstOrNull { it.code == "shipping.make-offer.buyer-already-has-an-offer" }
                    if (error != null) {
                        Timber.e(
                            BuyerAlreadyHasAnOfferException(
                                exception,
                            ),
                        )
                        throw exception
                    }
                    throw exception
                }
            }
        }
        // Reached only when the offer was created or already existed (409), so payment always
        // follows a known offer.
        try {
            return pay(adId, offerId, paymentMethodId, address)
        } catch (exception: ApiClientError.ServerError) {
            // Unlike the 409 on offer creation, a 409 here is logged as DuplicatedPaymentException
            // and still rethrown to the caller.
            if (exception.errorCode == HttpURLConnection.HTTP_CONFLICT) {
                Timber.e(DuplicatedPaymentException(exception))
            }
            throw exception
        }
    }

    /**
     * Result is whatever the method-specific step returns; if polling hands back null,
     * requireNotNull throws IllegalArgumentException and no payment call is made.
     */
    private suspend fun pay(
        adId: String,
        offerId: String,
        paymentMethodId: PaymentMethodId,
        address: Address,
    ): String? {
        // Polls until the pay-in for the offer exists (up to 30 tries, 1000 ms apart)
        val payInStatus = requireNotNull(
            polling(
                { getPayInStatus(offerId) },
                { it != null },
                30L,
                1000L,
            ),
        )
        // The branches use is-checks with no else, so the compiler treats this as exhaustive over
        // PaymentMethodId; a new subtype needs its own branch here before this compiles.
        return when (paymentMethodId) {
            is PaymentMethodId.GooglePay -> {
                payWithGooglePay(payInStatus, adId, offerId, paymentMethodId)
            }
            is PaymentMethodId.Card -> {
                preauthorize(payInStatus, adId, offerId, paymentMethodId)
            }
            is PaymentMethodId.Klarna -> {
                payWithKlarna(payInStatus, adId, offerId, address)
            }
        }
    }

    private suspend fun payWithKlarna(
        payInStatus: PayIn,
        adId: String,
        offerId: String,
        address: Address,
    ): String? {
        // CREATED and FAILED both start a new Klarna direct payment, so a failed pay-in can be
        // paid again; e.g. pay-in FAILED and payment CREATED returns payment.validationLink for
        // the buyer to finish. PAID returns null without charging twice, and any other pay-in
        // status throws PayInStatusException.
        return when (payInStatus.status) {
            PayIn.Status.CREATED, PayIn.Status.FAILED -> {
                val payment = paymentAndDeliveryRepository.directPaymentWithKlarna(offerId, address)
                when (payment.status) {
                    DirectPayment.Status.CREATED -> payment.validationLink
                    DirectPayment.Status.PAID -> {
                        trackingDispatcher.trackEvent(
                            PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(adId, true, offerId, PaymentMethodTrackingValue.KLARNA),
                        )
                        null
                    }
                    else -> throw PaymentStatusFailedException(payment)
                }
            }
            PayIn.Status.PAID -> null
            else -> throw PayInStatusException(payInStatus)
        }
    }

    private suspend fun payWithGooglePay(
        payInStatus: PayIn,
        adId: String,
        offerId: String,
        paymentMethodId: PaymentMethodId.GooglePay,
    ): String? {
        // Follows the same status rules as Klarna, but sends the Google Pay token from the payment
        // method instead of the address.
        return when (payInStatus.status) {
            PayIn.Status.CREATED, PayIn.Status.FAILED -> {
                val payment = paymentAndDeliveryRepository.directPaymentWithGooglePay(offerId, paymentMethodId.token)
                when (payment.status) {
                    DirectPayment.Status.CREATED -> payment.validationLink
                    DirectPayment.Status.PAID -> {
                        trackingDispatcher.trackEvent(
                            PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(adId, true, offerId, PaymentMethodTrackingValue.GOOGLE_PAY),
                        )
                        null
                    }
                    else -> throw PaymentStatusFailedException(payment)
                }
            }
            PayIn.Status.PAID -> null
            else -> throw PayInStatusException(payInStatus)
        }
    }

    private suspend fun preauthorize(
        payInStatus: PayIn,
        adId: String,
        offerId: String,
        paymentMethodId: PaymentMethodId.Card,
    ): String? {
        // Unlike the direct payments, a card is preauthorized only from CREATED; a FAILED pay-in
        // falls to else and throws PayInStatusException.
        return when (payInStatus.status) {
            PayIn.Status.CREATED -> {
                val cardId = paymentMethodId.cardId
                val preauthorize = paymentAndDeliveryRepository.preauthorize(
                    offerId,
                    cardId,
                )
                // No else branch, so CREATED, SUCCEEDED and FAILED cover every preauthorization
                // status; CREATED returns the link, SUCCEEDED tracks and returns null, and FAILED
                // throws.
                when (preauthorize.status) {
                    PaymentPreauthorization.Status.CREATED -> preauthorize.validationLink
                    PaymentPreauthorization.Status.SUCCEEDED -> {
                        trackingDispatcher.trackEvent(
                            PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(adId, true, offerId, PaymentMethodTrackingValue.CARD),
                        )
                        null
                    }
                    PaymentPreauthorization.Status.FAILED -> throw PreauthorizeStatusFailedException()
                }
            }
            PayIn.Status.PAID -> null
            else -> throw PayInStatusException(payInStatus)
        }
    }

    /**
     * Used as the polling lambda: a 404 becomes null so the poller keeps waiting while the pay-in
     * isn't created yet, and any other server error is rethrown.
     */
    private suspend fun getPayInStatus(offerId: String): PayIn? {
        return try {
            paymentAndDeliveryRepository.getPayin(offerId)
        } catch (e: ApiClientError.ServerError) {
            when (e.errorCode) {
                HttpURLConnection.HTTP_NOT_FOUND -> null
                else -> throw e
            }
        }
    }
}
