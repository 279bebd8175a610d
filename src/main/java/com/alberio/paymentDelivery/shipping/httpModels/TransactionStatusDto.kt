/*
 * Lists every transaction state an offer can report in shipping HTTP responses, with each constant
 * bound through Gson's SerializedName to its exact JSON string, so renaming a constant leaves the
 * wire value unchanged.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

/**
 * The constant order does not matter to the mappers, which match by name, but both of them switch
 * over this type exhaustively, so adding a constant forces new branches there.
 */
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
    OFFER_CANCELLED,
}
