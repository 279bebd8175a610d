/*
 * Holds buyer details for display: image, name, and online and verified flags.
 */
package com.alberio.paymentDelivery.steps.offer

data class OfferSummarySellerViewModel(
    val buyerImage: String?,
    val buyerName: String,
    val isBuyerOnline: Boolean,
    val isVerifiedUser: Boolean,
)
