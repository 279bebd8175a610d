/*
 * Groups the ad, prices, messages and profile for an offer summary, with an isBuyer flag and an
 * optional discount.
 */
package com.alberio.paymentDelivery.steps.common

data class OfferSummaryViewModel(
    val ad: SummaryAdViewModel,
    val priceValues: OfferSummaryPriceValuesViewModel,
    val messagesViewModel: OfferSummaryMessagesViewModel,
    val profile: OfferSummaryProfile,
    val isBuyer: Boolean,
    val discount: Discount?
)
