/*
 * Assembles an OfferDetail from separately fetched pieces, reducing the shipping ad response to
 * the summary fields the detail needs.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.core.types.Optional
import com.alberio.paymentDelivery.shipping.ShippingAdHttpResponse
import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.paymentDelivery.steps.common.usecases.AvailableShipmentMethods
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimeline
import com.alberio.paymentMethods.PaymentCard
import com.alberio.profile.data.PublicProfile

object OfferDetailMapper {

    /**
     * Only the ad response is reshaped, into a SummaryAdInfo built from its id, title, image and
     * price; the Optional profile is unwrapped through value, and every other argument is passed
     * through in the order OfferDetail declares.
     */
    fun map(
        offer: Offer,
        shippingAd: ShippingAdHttpResponse,
        shippingAddress: ShippingAddress,
        bank: Bank,
        profile: Optional<PublicProfile>,
        availableShipmentMethods: AvailableShipmentMethods,
        paymentMethods: List<PaymentCard>,
        timeline: WismoTimeline
    ) = OfferDetail(
        offer,
        SummaryAdInfo(shippingAd.id, shippingAd.title, shippingAd.image, shippingAd.price),
        shippingAddress,
        bank,
        profile.value,
        availableShipmentMethods,
        paymentMethods,
        timeline
    )
}
