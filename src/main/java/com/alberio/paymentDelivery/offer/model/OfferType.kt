/*
 * Gives the direction of an offer, buyer to seller or seller to buyer.
 */
package com.alberio.paymentDelivery.offer.model

enum class OfferType {
    BUYER_TO_SELLER,
    SELLER_TO_BUYER
}
