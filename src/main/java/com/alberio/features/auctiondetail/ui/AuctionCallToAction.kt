/*
 * Closed set of call-to-action states; only Bid carries data, its fast-bid options.
 */
package com.alberio.features.auctiondetail.ui

sealed class AuctionCallToAction {
    object WinningDisclaimer : AuctionCallToAction()
    object TimeToNextBid : AuctionCallToAction()
    data class Bid(val fastBidOptions: FastBidViewModel) : AuctionCallToAction()
}
