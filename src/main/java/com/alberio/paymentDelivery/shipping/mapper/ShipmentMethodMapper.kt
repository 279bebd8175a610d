/*
 * Converts HTTP shipment method responses into domain ShipmentMethod objects. The list converter
 * passes each entry through the single-item converter. That converter resolves the id through a
 * fixed table and abandons the item on an unknown id, so unrecognized methods are silently
 * dropped. The method type is resolved separately and never causes a drop.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.shipping.httpModels.ShipmentMethodHttpResponse
import com.alberio.paymentDelivery.shipping.httpModels.ShipmentMethodsHttpResponse
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodType

/**
 * Keeps response order. An empty input, or one whose ids are all unknown, yields an empty list.
 */
fun ShipmentMethodsHttpResponse.toShipmentMethods(): List<ShipmentMethod> =
    shipmentMethods.mapNotNull { it.toShipmentMethod() }

// Returns null when the shipment method id is not recognized
fun ShipmentMethodHttpResponse.toShipmentMethod(): ShipmentMethod? {
    return ShipmentMethod(
        id = mapShipmentMethodId(id) ?: return null,
        name = name,
        type = mapShipmentMethodType(type),
        price = price,
        originalPrice = originalPrice,
        imageUrl = imageUrl,
        isAvailable = isAvailable,
    )
}

/**
 * Exact, case-sensitive match on four ids. A null result makes the caller's elvis return null for
 * the whole item.
 */
private fun mapShipmentMethodId(id: String): ShipmentMethodId? = when (id) {
    "CORREOS_DELIVERY" -> ShipmentMethodId.CorreosDelivery
    "HOME_DELIVERY" -> ShipmentMethodId.HomeDelivery
    "CORREOS_PICK_UP" -> ShipmentMethodId.CorreosPickUp
    "HOME_PICK_UP" -> ShipmentMethodId.HomePickUp
    else -> null
}

/**
 * Anything other than "receiver", including "Receiver" or an empty string, falls back to SENDER.
 */
private fun mapShipmentMethodType(type: String): ShipmentMethodType = when (type) {
    "receiver" -> ShipmentMethodType.RECEIVER
    "sender" -> ShipmentMethodType.SENDER
    else -> ShipmentMethodType.SENDER
}
