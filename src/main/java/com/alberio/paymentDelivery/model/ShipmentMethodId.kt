/*
 * Closed set of four shipment method ids under Sender and Receiver branches; shipmentName holds
 * the wire string, e.g. HOME_PICK_UP for HOME_PICKUP.
 */
package com.alberio.paymentDelivery.model

sealed class ShipmentMethodId(val shipmentName: String) {

    sealed class Sender(shipmentName: String): ShipmentMethodId(shipmentName)
    sealed class Receiver(shipmentName: String): ShipmentMethodId(shipmentName)

    object CORREOS_DELIVERY: Sender(shipmentName = "CORREOS_DELIVERY")
    object HOME_PICKUP: Sender(shipmentName = "HOME_PICK_UP")
    object CORREOS_PICKUP: Receiver(shipmentName = "CORREOS_PICK_UP")
    object HOME_DELIVERY: Receiver(shipmentName = "HOME_DELIVERY")
}
