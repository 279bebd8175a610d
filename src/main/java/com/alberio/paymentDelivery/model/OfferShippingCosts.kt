/*
 * Holds an offer's shipping cost, service fees and total. Only serviceFees is non-nullable.
 */
package com.alberio.paymentDelivery.model

data class OfferShippingCosts(
    private val originalShippingCost: Float?,
    val shippingCost: Float?,
    val serviceFees: Float,
    val totalPrice: Float?
)
