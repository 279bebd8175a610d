/*
 * Domain price breakdown of an order, with Float amounts and an optional sponsor.
 */
package com.alberio.paymentDelivery.shipping.model

data class OrderPreview(
    val price: Float,
    val shippingCost: Float,
    val originalShippingCost: Float,
    val serviceFees: Float,
    val totalPrice: Float,
    val sponsor: Sponsor?,
)
