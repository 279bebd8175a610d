/*
 * Lists the states of an offer's transaction, from offer and payment through shipment and shop
 * pickup to completion, rejection, withdrawal or cancellation.
 */
package com.alberio.paymentDelivery.offer.model

enum class TransactionStatusId {
    OFFER_MADE_PENDING_PAYMENT,
    OFFER_MADE,
    OFFER_EXPIRED,
    OFFER_ACCEPTED,
    OFFER_ACCEPTED_PENDING_PAYMENT,
    SHIPMENT_PENDING_PICK_UP,
    SHIPMENT_PENDING_SHOP_DELIVERY,
    SHIPMENT_PICKED_UP,
    SHIPMENT_DELIVERED_TO_SHOP,
    SHIPMENT_PENDING_SHOP_PICK_UP,
    SHIPMENT_DELIVERED,
    SHIPMENT_SHOP_DELIVERY_CANCELLED,
    OFFER_COMPLETED,
    OFFER_REJECTED,
    OFFER_WITHDRAWN,
    OFFER_CANCELLED
}
