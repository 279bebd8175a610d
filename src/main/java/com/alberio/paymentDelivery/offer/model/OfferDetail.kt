/*
 * Bundles an offer with its ad, shipping address, optional public profile, available shipment
 * methods, optional default payment method and timeline into one value.
 */
package com.alberio.paymentDelivery.offer.model

import com.alberio.paymentDelivery.shipping.model.AvailableShipmentMethods
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.profile.data.PublicProfile

data class OfferDetail(
    val offer: Offer,
    val ad: ShippingAdInfo,
    val address: ShippingAddress,
    val profile: PublicProfile?,
    val availableShipmentMethods: AvailableShipmentMethods,
    val defaultPaymentMethod: PaymentMethod?,
    val timeline: WismoTimeline,
)
