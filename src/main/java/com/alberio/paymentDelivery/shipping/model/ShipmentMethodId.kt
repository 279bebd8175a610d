/*
 * Models the four shipment methods as singleton objects, grouped by two sealed subclasses into
 * sender-side and receiver-side choices, each carrying a fixed name string.
 */
package com.alberio.paymentDelivery.shipping.model

sealed class ShipmentMethodId(open val shipmentName: String) {
    sealed class Sender(override val shipmentName: String) : ShipmentMethodId(shipmentName)
    sealed class Receiver(override val shipmentName: String) : ShipmentMethodId(shipmentName)

    data object CorreosDelivery : Sender("CORREOS_DELIVERY")
    data object HomePickUp : Sender("HOME_PICK_UP")
    data object HomeDelivery : Receiver("HOME_DELIVERY")
    data object CorreosPickUp : Receiver("CORREOS_PICK_UP")
}
