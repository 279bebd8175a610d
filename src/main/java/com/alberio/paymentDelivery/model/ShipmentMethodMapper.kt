/*
 * Converts HTTP shipment method responses into ShipmentMethod values, dropping any whose id string
 * is unrecognised. The list overload hands each item to the single-item map, and mapNotNull
 * discards the nulls it returns; the type string goes through its own lookup, which never fails.
 */
package com.alberio.paymentDelivery.model

import com.alberio.paymentDelivery.httpModels.ShipmentMethodHttpResponse

class ShipmentMethodMapper {

    /**
     * Matching is exact and case-sensitive, so "home_delivery" yields null and that entry is
     * dropped.
     */
    private fun mapShipmentMethodId(id: String): ShipmentMethodId? {
        return when (id) {
            "CORREOS_DELIVERY" -> ShipmentMethodId.CORREOS_DELIVERY
            "HOME_PICK_UP" -> ShipmentMethodId.HOME_PICKUP
            "CORREOS_PICK_UP" -> ShipmentMethodId.CORREOS_PICKUP
            "HOME_DELIVERY" -> ShipmentMethodId.HOME_DELIVERY
            else -> null
        }
    }

    private fun mapShipmentMethodType(type: String): ShipmentMethodType {
        return when {
            type == "receiver" -> ShipmentMethodType.RECEIVER
            type == "sender" -> ShipmentMethodType.SENDER
            // Unknown types fall back to SENDER
            else -> ShipmentMethodType.SENDER
        }
    }

    fun map(shipmentMethodsHttpResponse: List<ShipmentMethodHttpResponse>) =
        shipmentMethodsHttpResponse.mapNotNull { map(it) }

    fun map(shipmentMethodHttpResponse: ShipmentMethodHttpResponse): ShipmentMethod? {
        // An unknown id returns null before any other field is read.
        val id = mapShipmentMethodId(shipmentMethodHttpResponse.id) ?: return null
        return ShipmentMethod(
            id = id,
            name = shipmentMethodHttpResponse.name,
            type = mapShipmentMethodType(shipmentMethodHttpResponse.type),
            price = shipmentMethodHttpResponse.price,
            originalPrice = shipmentMethodHttpResponse.originalPrice,
            imageUrl = shipmentMethodHttpResponse.imageUrl
        )
    }
}
