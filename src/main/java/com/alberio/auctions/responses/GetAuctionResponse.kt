/*
 * Bundles a credit balance, an auction ad and auction details, adding shortcuts that read into the
 * auction on each access.
 */
package com.alberio.auctions.responses

import com.alberio.ad.data.AuctionAdDto
import com.alberio.auctions.data.AuctionDetail
import com.alberio.credits.data.CreditBalance

data class GetAuctionResponse(
    val balance: CreditBalance,
    val ad: AuctionAdDto,
    val auction: AuctionDetail
) {
    val auctionId get() = auction.id
    val initialBidAmount get() = auction.info.initialBid
    /**
     * With no last bid yet, this falls back to the initial bid, so callers always get an amount.
     */
    val lastBidAmount get() = auction.lastBid?.amount ?: initialBidAmount
}
