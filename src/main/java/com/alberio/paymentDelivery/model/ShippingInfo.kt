/*
 * Immutable address and contact record for shipping; door is the only nullable field.
 */
package com.alberio.paymentDelivery.model

data class ShippingInfo(
    val fullName: String,
    val name: String,
    val lastName: String,
    val street: String,
    val door: String?,
    val cp: String,
    val city: String,
    val phone: String,
)
