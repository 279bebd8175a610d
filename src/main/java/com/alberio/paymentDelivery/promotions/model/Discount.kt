/*
 * Holds a discount's description text together with its float value.
 */
package com.alberio.paymentDelivery.promotions.model

data class Discount(
    val description: String,
    val value: Float
)
