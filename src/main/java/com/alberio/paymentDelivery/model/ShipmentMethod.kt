/*
 * Immutable value describing one shipment method, built by ShipmentMethodMapper from an HTTP
 * response.
 */
package com.alberio.paymentDelivery.model

data class ShipmentMethod(
    val id: ShipmentMethodId,
    val name: String,
    val type: ShipmentMethodType,
    val price: Float,
    val originalPrice: Float,
    val imageUrl: String,
)
