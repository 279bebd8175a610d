/*
 * Accepts a seller's offer for the buyer's address, shipment method, optional pickup point and
 * coupon, then pays for it. acceptOffer asks the repository to accept the offer and then calls
 * pay. pay polls for the offer's pay-in until one exists, stops if it is already PAID, and
 * otherwise makes a direct payment by card, Google Pay or Klarna. The result is a validation link
 * when the payment is left in CREATED, and null when it is paid or was already paid; any other
 * status throws.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.address.Address
import com.alberio.apiClient.data.ApiClientError
import com.alberio.coroutines.polling
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.payments.model.DirectPayment
import com.alberio.paymentDelivery.payments.model.PayIn
import com.alberio.paymentDelivery.payments.model.PaymentMethodId
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

internal class AcceptSellerOfferUseCaseV2(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val trackingDispatcher: TrackingDispatcher
) {

    /**
     * Only forwards to acceptOffer; callers open the returned link when it is non-null.
     */
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        offerId: String,
        adId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        paymentMethodId: PaymentMethodId,
        coupon: String?
    ): String? = acceptOffer(
        offerId,
        adId,
        address,
        selectedShipmentMethod,
        selectedPickupPoint,
        paymentMethodId,
        coupon
    )

    /**
     * Acceptance must finish before paying, because pay polls for the pay-in of this offer.
     */
    private suspend fun acceptOffer(
        offerId: String,
        adId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        paymentMethodId: PaymentMethodId,
        coupon: String?
    ): String? {
        try {
            paymentAndDeliveryRepository.acceptOfferFromSellerV2(
                offerId = offerId,
                address = address,
                selectedShipmentMethod = selectedShipmentMethod,
                selectedPickupPoint = selectedPickupPoint,
                coupon = coupon
            )
        } catch (exception: ApiClientError.ServerError) {
            // The offer was already accepted: go straight to payment
            if (exception.errorCode == 409) {
                // This skips the normal payment path below, and any failure inside this pay call
                // reaches the caller unchanged.
                return pay(
                    adId,
                    offerId,
                    paymentMethodId,
                    address
                )
            }
            // Any other server error leaves the offer unaccepted and reaches the caller;
            // exceptions that are not ServerError are not caught at all.
            throw exception
        }

        try {
            return pay(
                adId,
                offerId,
                paymentMethodId,
                address
            )
        } catch (exception: ApiClientError.ServerError) {
            // A 409 while paying leads to exactly one more pay attempt, and if that attempt fails
            // too, its error propagates.
            if (exception.errorCode == 409) {
                return pay(
                    adId,
                    offerId,
                    paymentMethodId,
                    address
                )
            }
            throw exception
        }
    }

    /**
     * A 404 means no pay-in exists yet, so it maps to null and the polling keeps waiting; every
     * other server error is rethrown.
     */
    private suspend fun getPayInStatus(offerId: String): PayIn? = try {
        paymentAndDeliveryRepository.getPayin(offerId)
    } catch (exception: ApiClientError.ServerError) {
        when (exception.errorCode) {
            404 -> null
            else -> throw exception
        }
    }

    private suspend fun pay(
        adId: String,
        offerId: String,
        paymentMethodId: PaymentMethodId,
        address: Address
    ): String? {
        // The check runs up to POLLING_MAX_TRIES (30) times, POLLING_INTERVAL (1000 ms) apart,
        // and a result counts as ready once a pay-in is found.
        val payIn = polling(
            task = { getPayInStatus(offerId) },
            stopCondition = { it != null },
            maxTries = POLLING_MAX_TRIES,
            intervalInMs = POLLING_INTERVAL
        )

        // If polling ends with no pay-in, the status is null and falls to the else branch, which
        // throws PayInStatusException(null). Only CREATED and FAILED go on to a new payment.
        when (payIn?.status) {
            PayIn.Status.CREATED,
            PayIn.Status.FAILED -> {
                // continue
            }

            PayIn.Status.PAID -> {
                // The offer is already paid, so there is no second charge and no tracking event.
                return null
            }

            else -> throw PayInStatusException(payIn)
        }

        // No else branch is needed, so each PaymentMethodId subtype must have its own repository
        // call here.
        val payment = when (paymentMethodId) {
            is PaymentMethodId.Card -> {
                paymentAndDeliveryRepository.directPayment(
                    offerId = offerId,
                    paymentMethodId = paymentMethodId.cardId
                )
            }

            is PaymentMethodId.GooglePay -> {
                paymentAndDeliveryRepository.directPaymentWithGooglePay(
                    offerId = offerId,
                    token = paymentMethodId.token
                )
            }

            is PaymentMethodId.Klarna -> {
                paymentAndDeliveryRepository.directPaymentWithKlarna(
                    offerId = offerId,
                    address = address
                )
            }
        }
        var redirectLink: String? = null

        when (payment.status) {
            DirectPayment.Status.CREATED -> {
                // The payment still needs validation, so its link is handed back to the caller.
                redirectLink = payment.validationLink
            }

            DirectPayment.Status.PAID -> {
                // The purchase is tracked only when the payment completes right away.
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(
                        adId,
                        false,
                        offerId,
                        paymentMethodId.toTrackingPaymentMethod()
                    )
                )
            }

            else -> throw PaymentStatusFailedException(payment)
        }
        // This is null after a PAID payment and the validation link after a CREATED one.
        return redirectLink
    }
}
