/*
 * Accepts a seller's offer and then settles its payment. acceptOffer sends the acceptance through
 * the repository and then calls pay, which polls getPayInStatus until a pay-in exists for the
 * offer and branches on its status. A PAID pay-in needs no more work, while a CREATED or FAILED
 * one starts a direct payment with the chosen card. The acceptance must run before the polling
 * starts, and any unexpected status ends the flow with an exception.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.address.Address
import com.alberio.apiClient.data.ApiClientError
import com.alberio.paymentDelivery.payment.DirectPaymentRequestResponse
import com.alberio.paymentDelivery.payment.PayInHttpResponse
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import kotlinx.coroutines.rx3.await

class AcceptSellerOfferUseCaseV2(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val trackingDispatcher: TrackingDispatcher
) {
    /**
     * Returns a validation link when the direct payment still needs the buyer to confirm it, or
     * null once the offer is paid.
     */
    suspend operator fun invoke(
        offerId: String,
        adId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        selectedPaymentCardId: String,
        coupon: String?
    ): String? = acceptOffer(
        offerId = offerId,
        adId = adId,
        address = address,
        selectedShipmentMethod = selectedShipmentMethod,
        selectedPickupPoint = selectedPickupPoint,
        selectedPaymentCardId = selectedPaymentCardId,
        coupon = coupon
    )

    private suspend fun acceptOffer(
        offerId: String,
        adId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        selectedPaymentCardId: String,
        coupon: String?
    ): String? {
        try {
            // await suspends on the repository's Rx result, so its errors arrive here as
            // exceptions.
            paymentAndDeliveryRepository.acceptOfferFromSellerV2(
                offerId = offerId,
                address = address,
                couponCode = coupon,
                selectedShippingCode = selectedShipmentMethod,
                selectedDropOffPoint = selectedPickupPoint
            ).await()
        } catch (error: ApiClientError.ServerError) {
            // Any server error other than 409 stops the flow before any payment is attempted; on a
            // conflict, the payment goes on anyway.
            if (error.errorCode != 409) throw error
        }
        return pay(
            adId = adId,
            offerId = offerId,
            paymentMethodId = selectedPaymentCardId
        )
    }

    private suspend fun pay(
        adId: String,
        offerId: String,
        paymentMethodId: String
    ): String? {
        // getPayInStatus gives null only on a 404, so polling returns a non-null pay-in or throws
        // PollingMaxTriesReachedException after 30 tries spaced 1000 ms apart.
        val payInResponse = polling(
            task = { getPayInStatus(offerId) },
            stopCondition = { payInResponse -> payInResponse != null },
            maxTries = POLLING_MAX_TRIES,
            intervalInMs = POLLING_INTERVAL
        )

        return when (payInResponse?.status) {
            PayInHttpResponse.Status.PAID -> null
            // The direct payment is started again for a CREATED or FAILED pay-in, with the offer
            // id as the purchase id and the card id as the config id.
            PayInHttpResponse.Status.CREATED, PayInHttpResponse.Status.FAILED -> {
                val directPaymentResponse = paymentAndDeliveryRepository.directPayment(
                    purchaseId = offerId,
                    configId = paymentMethodId
                )

                when (directPaymentResponse.status) {
                    DirectPaymentRequestResponse.Status.CREATED -> directPaymentResponse.validationLink
                    // The purchase-completed event is tracked only on this branch, not when the
                    // pay-in was already PAID.
                    DirectPaymentRequestResponse.Status.PAID -> {
                        trackingDispatcher.trackEvent(
                            PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(
                                adId = adId,
                                isSwap = false,
                                offerId = offerId
                            )
                        )
                        null
                    }
                    else -> throw PaymentStatusFailedException(directPaymentResponse)
                }
            }
            else -> throw PayInStatusException(payInResponse)
        }
    }

    /**
     * A 404 means no pay-in yet, and any other server error ends the polling at once.
     */
    private suspend fun getPayInStatus(offerId: String): PayInHttpResponse? = try {
        paymentAndDeliveryRepository.getPayin(offerId)
    } catch (error: ApiClientError.ServerError) {
        if (error.errorCode == 404) {
            // No pay-in yet: returning null lets the polling try again
            null
        } else {
            throw error
        }
    }
}
