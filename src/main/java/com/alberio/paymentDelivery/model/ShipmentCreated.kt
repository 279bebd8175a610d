/*
 * Exposes a created shipment's shipping code and tracking link as read-only strings.
 */
package com.alberio.paymentDelivery.model

interface ShipmentCreated {
    val shippingCode: String
    val trackingLink: String
}
