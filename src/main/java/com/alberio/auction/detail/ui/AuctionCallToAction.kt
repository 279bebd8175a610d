/*
 * Lists the detail screen's possible calls to action; only Bid carries data, its fast-bid options.
 */
package com.alberio.auction.detail.ui

sealed class AuctionCallToAction  {
    data class Bid(val fastBidOptions: FastBidViewModel) : AuctionCallToAction()
    object WinningDisclaimer : AuctionCallToAction()
    object TimeToNextBid : AuctionCallToAction()
}
