/*
 * Accepts an offer on the seller side and returns its payment link. The invoke method delegates to
 * the V2 acceptance call and then fetches the offer again and again until it has a payment link.
 * Callers therefore suspend until the link appears or the polling throws.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.address.Address
import com.alberio.coroutines.PollingMaxTriesReachedException
import com.alberio.coroutines.polling
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

class AcceptSellerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) {
    /**
     * The value returned by acceptOfferFromSellerV2 is dropped by run, and the link comes from
     * getOffer instead. requireNotNull throws IllegalArgumentException if polling returns null.
     */
    @Throws(PollingMaxTriesReachedException::class)
    private suspend fun acceptOfferUsingV2(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    ): String =
        paymentAndDeliveryRepository.acceptOfferFromSellerV2(
            offerId,
            address,
            selectedShipmentMethod,
            selectedPickupPoint,
            coupon
        )
            .run {
                // Polls the offer until its payment link is available
                requireNotNull(
                    polling(
                        { paymentAndDeliveryRepository.getOffer(offerId).paymentLink() },
                        { it != null },
                        30,
                        1000
                    )
                )
            }

    @Throws(PollingMaxTriesReachedException::class)
    suspend operator fun invoke(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    ): String =
        acceptOfferUsingV2(offerId, address, selectedShipmentMethod, selectedPickupPoint, coupon)
}
