/*
 * Pairs the current user's and the partner's shipment methods, as held by accepted and shipment
 * statuses.
 */
package com.alberio.paymentDelivery.model

data class OfferSelectedShipmentMethods(
    val myShipmentMethod: ShipmentMethod,
    val partnerShipmentMethod: ShipmentMethod
)
