/*
 * Domain shipment method. Its id is non-null because the mapper drops entries with unrecognized
 * ids.
 */
package com.alberio.paymentDelivery.shipping.model

data class ShipmentMethod(
    val id: ShipmentMethodId,
    val name: String,
    val type: ShipmentMethodType,
    val price: Float,
    val originalPrice: Float,
    val imageUrl: String,
    val isAvailable: Boolean,
)
