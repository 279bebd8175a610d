/*
 * Immutable snapshot of what the auction detail screen displays: texts as TextValue, credit
 * amounts as preformatted strings, plus the status and call-to-action models.
 */
package com.alberio.features.auctiondetail.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.android.extensions.TextValue
import com.alberio.ui.auctions.views.AuctionStatusViewModel

@StabilityInferred(parameters = 0)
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
