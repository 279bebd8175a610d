/*
 * Places a buyer's offer on an ad and returns that offer's checkout URL. invoke reads the
 * logged-in user id from the session and hands everything to makeOffer. makeOffer sends the offer
 * through the repository, then dispatches a completion tracking event. A server error with code
 * 409 is swallowed so the flow still continues, while any other error propagates. In both cases
 * getCheckoutUrl then repeatedly fetches the offer until it exposes a payment link.
 */
package com.alberio.paymentDelivery.makeOffer

import com.alberio.address.Address
import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.coroutines.polling
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

class MakeBuyerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher
) {

    suspend operator fun invoke(
        offerId: String,
        adId: String,
        price: Float,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?

    ): String {

        // Throws UserNotLoggedException before any repository call when the session holds no user
        // id.
        val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException

        return makeOffer(
            userId = userId,
            offerId = offerId,
            adId = adId,
            price = price,
            address = address,
            selectedShipmentMethod = selectedShipmentMethod,
            selectedPickupPoint = selectedPickupPoint,
            coupon = coupon
        )
    }

    private suspend fun makeOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    ): String {
        try {
            paymentAndDeliveryRepository.makeBuyerOffer(
                userId = userId,
                offerId = offerId,
                adId = adId,
                price = price,
                address = address,
                selectedShipmentMethod = selectedShipmentMethod,
                selectedPickupPoint = selectedPickupPoint,
                coupon = coupon
            )
            // This runs only after makeBuyerOffer returns, so the 409 path sends no completion
            // event.
            trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.MakeOfferCompleted(adId, true, offerId))
        } catch (cause: ApiClientError.ServerError) {
            // A conflict means the offer already exists; go on to fetch its checkout URL
            if (cause.errorCode != HTTP_CONFLICT) throw cause
        }
        // Reached after a new offer and after a 409 conflict alike, so repeating an existing offer
        // still returns a URL.
        return getCheckoutUrl(offerId)
    }

    private suspend fun getCheckoutUrl(
        offerId: String
    ): String {
        // polling repeats getOffer(offerId).paymentLink() with a non-null condition; if it yields
        // null, requireNotNull throws IllegalArgumentException instead of returning null.
        return requireNotNull(
            polling(
                { paymentAndDeliveryRepository.getOffer(offerId).paymentLink() },
                { it != null },
                30L,
                1000L
            )
        )
    }

    companion object {
        private const val HTTP_CONFLICT = 409
    }
}
