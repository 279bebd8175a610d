/*
 * Holds every value the auction detail screen shows, mostly as TextValue, with credits as plain
 * strings and a call to action.
 */
package com.alberio.auction.detail.ui

import com.alberio.core.android.extensions.TextValue
import com.alberio.ui.auctions.views.AuctionStatusViewModel

data class AuctionDetailViewModel(
    val adReference: TextValue,
    val adTitle: TextValue,
    val categoryName: TextValue,
    val highestBid: TextValue,
    val auctionStateLabel: AuctionStatusViewModel,
    val availableCredits: String,
    val reservedCredits: String,
    val callToAction: AuctionCallToAction
)
