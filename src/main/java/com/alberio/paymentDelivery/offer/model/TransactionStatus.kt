/*
 * Models each state an offer transaction can be in as a closed set of subtypes, so a when over
 * TransactionStatus can be exhaustive without an else branch. States with no details are singleton
 * objects, and states that need details carry them as data class properties. Every shipment-stage
 * state also implements ShipmentCreated by overriding its shippingCode and trackingLink.
 */
package com.alberio.paymentDelivery.offer.model

import com.alberio.paymentDelivery.shipping.model.ShipmentMethod

/**
 * Data-class states are equal when all their properties match, while each object state has a
 * single instance and compares by identity.
 */
sealed class TransactionStatus {
    object Unknown : TransactionStatus()
    /**
     * Both shipment methods are nullable, so either side may have none set; the pending-payment
     * variant below keeps the same pair plus a payment link.
     */
    data class OfferMade(val myShipmentMethod: ShipmentMethod?, val partnerShipmentMethod: ShipmentMethod?) : TransactionStatus()
    object OfferExpired : TransactionStatus()
    object OfferCancelled : TransactionStatus()
    object OfferWithdrawn : TransactionStatus()
    object OfferRejected : TransactionStatus()
    data class OfferMadePendingPayment(
        val paymentLink: String,
        val myShipmentMethod: ShipmentMethod?,
        val partnerShipmentMethod: ShipmentMethod?
    ) : TransactionStatus()
    data class OfferAccepted(val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus()
    /**
     * Unlike OfferMadePendingPayment, the payment link here is nullable, so callers must handle a
     * missing link.
     */
    data class OfferAcceptedPendingPayment(val paymentLink: String?, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus()
    data class OfferCompleted(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    data class ShipmentDelivered(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    data class ShipmentPendingPickUp(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    data class ShipmentPendingShopDelivery(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    /**
     * Only this shipment state adds a pickUpCode beyond the shared shippingCode and trackingLink.
     */
    data class ShipmentPendingShopPickUp(override val shippingCode: String, override val trackingLink: String, val pickUpCode: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    data class ShipmentPickedUp(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    data class ShipmentDeliveredToShop(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
    data class ShipmentShopDeliveryCancelled(override val shippingCode: String, override val trackingLink: String, val selectedShipmentMethods: OfferSelectedShipmentMethods) : TransactionStatus(),ShipmentCreated
}
