/*
 * Holds three fast-bid amounts already formatted as display strings.
 */
package com.alberio.auction.detail.ui

data class FastBidViewModel(
        val firstFastBidValue: String,
        val secondFastBidValue: String,
        val thirdFastBidValue: String
)
