/*
 * Lists the transaction states an offer can report, spanning negotiation, payment, shipment and
 * closing stages, and each constant maps to the identical JSON string.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

enum class TransactionStatusDto {
    @SerializedName("OFFER_MADE_PENDING_PAYMENT")
    OFFER_MADE_PENDING_PAYMENT,

    @SerializedName("OFFER_MADE")
    OFFER_MADE,

    @SerializedName("OFFER_EXPIRED")
    OFFER_EXPIRED,

    @SerializedName("OFFER_ACCEPTED")
    OFFER_ACCEPTED,

    @SerializedName("OFFER_ACCEPTED_PENDING_PAYMENT")
    OFFER_ACCEPTED_PENDING_PAYMENT,

    @SerializedName("SHIPMENT_PENDING_PICK_UP")
    SHIPMENT_PENDING_PICK_UP,

    @SerializedName("SHIPMENT_PENDING_SHOP_DELIVERY")
    SHIPMENT_PENDING_SHOP_DELIVERY,

    @SerializedName("SHIPMENT_PICKED_UP")
    SHIPMENT_PICKED_UP,

    @SerializedName("SHIPMENT_DELIVERED_TO_SHOP")
    SHIPMENT_DELIVERED_TO_SHOP,

    @SerializedName("SHIPMENT_PENDING_SHOP_PICK_UP")
    SHIPMENT_PENDING_SHOP_PICK_UP,

    @SerializedName("SHIPMENT_DELIVERED")
    SHIPMENT_DELIVERED,

    @SerializedName("SHIPMENT_SHOP_DELIVERY_CANCELLED")
    SHIPMENT_SHOP_DELIVERY_CANCELLED,

    @SerializedName("OFFER_COMPLETED")
    OFFER_COMPLETED,

    @SerializedName("OFFER_REJECTED")
    OFFER_REJECTED,

    @SerializedName("OFFER_WITHDRAWN")
    OFFER_WITHDRAWN,

    @SerializedName("OFFER_CANCELLED")
    OFFER_CANCELLED
}
