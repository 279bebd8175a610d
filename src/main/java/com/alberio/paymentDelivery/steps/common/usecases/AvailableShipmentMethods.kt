/*
 * Pairs a list of shipment methods with an optional lastShipmentMethodId, which may be null.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.model.ShipmentMethodId

data class AvailableShipmentMethods(
    val shipmentMethods: List<ShipmentMethod>,
    val lastShipmentMethodId: ShipmentMethodId?
)
