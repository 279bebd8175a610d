/*
 * Holds the three fast-bid amounts as preformatted strings, ordered first to third.
 */
package com.alberio.features.auctiondetail.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class FastBidViewModel(
    val firstFastBidValue: String,
    val secondFastBidValue: String,
    val thirdFastBidValue: String
)
