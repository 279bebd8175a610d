/*
 * Lists the two sides of a shipment: sender and receiver.
 */
package com.alberio.paymentDelivery.shipping.model

enum class ShipmentMethodType {
    SENDER, RECEIVER
}
