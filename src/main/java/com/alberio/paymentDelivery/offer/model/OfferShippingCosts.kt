/*
 * Carries an offer's shipping figures; service fees are always present, while cost, discount and
 * total may be null.
 */
package com.alberio.paymentDelivery.offer.model

import com.alberio.paymentDelivery.promotions.model.Discount

data class OfferShippingCosts(
    private val originalShippingCost: Float?,
    val shippingCost: Float?,
    val serviceFees: Float,
    val discount: Discount?,
    val totalPrice: Float?
)
