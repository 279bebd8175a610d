/*
 * Shipment method role; the mapper defaults unknown type strings to SENDER.
 */
package com.alberio.paymentDelivery.model

enum class ShipmentMethodType {
    SENDER, RECEIVER
}
