/*
 * Holds the display state read by AuctionStatusView.update, where a null timeLeft means closed and
 * a null actionButton means no button.
 */
package com.alberio.ui.auctions.views

import androidx.annotation.DrawableRes

import com.alberio.core.android.extensions.TextValue

data class AuctionStatusViewModel(
  private val adId: String,
  val timeLeft: TextValue?,
  private val auctionStatus: TextValue?,
  val userBidStatus: BidStatusViewModel,
  @DrawableRes val auctionStatusIcon: Int?,
  val actionButton: AuctionStatusActionButton?
) {
  data class AuctionStatusActionButton(
    val buttonStatus: ButtonStatus,
    val buttonText: TextValue
  )

  /**
   * MAIN selects the main button and SECONDARY the neutral one.
   */
  enum class ButtonStatus { MAIN, SECONDARY }
}
