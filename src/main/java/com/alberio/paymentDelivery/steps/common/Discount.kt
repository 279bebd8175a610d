/*
 * Holds a discount's readable description and its value as a float.
 */
package com.alberio.paymentDelivery.steps.common

data class Discount(
    val description: String,
    val value: Float
)
