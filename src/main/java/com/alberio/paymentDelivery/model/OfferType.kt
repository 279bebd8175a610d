/*
 * Enumerates two offer directions, buyer to seller and seller to buyer.
 */
package com.alberio.paymentDelivery.model

enum class OfferType {
    BUYER_TO_SELLER,
    SELLER_TO_BUYER
}
