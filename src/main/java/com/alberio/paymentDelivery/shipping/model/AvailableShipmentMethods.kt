/*
 * Holds the available shipment methods together with an optional last shipment method id.
 */
package com.alberio.paymentDelivery.shipping.model

data class AvailableShipmentMethods(
    val shipmentMethods: List<ShipmentMethod>,
    val lastShipmentMethodId: ShipmentMethodId?,
)
