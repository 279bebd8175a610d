/*
 * Holds the two shipment methods chosen in an offer: one's own and the partner's.
 */
package com.alberio.paymentDelivery.offer.model

import com.alberio.paymentDelivery.shipping.model.ShipmentMethod

data class OfferSelectedShipmentMethods(
    val myShipmentMethod: ShipmentMethod,
    val partnerShipmentMethod: ShipmentMethod
)
