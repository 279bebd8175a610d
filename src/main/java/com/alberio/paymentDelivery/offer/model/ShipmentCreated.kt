/*
 * Exposes a created shipment's shipping code and tracking link as non-null strings.
 */
package com.alberio.paymentDelivery.offer.model

interface ShipmentCreated {
    val shippingCode: String

    val trackingLink: String
}
