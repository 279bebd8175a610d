package com.alberio.auctions.responses

import com.alberio.ad.data.AuctionAdDto
import com.alberio.auctions.data.AuctionDetail
import com.alberio.credits.data.CreditBalance

data class GetAuctionResponse(
    val balance: CreditBalance,
    val ad: AuctionAdDto,
    val auction: AuctionDetail
) {
    fun getAuctionId() = auction.id
    fun getInitialBidAmount() = auction.info.initialBid
    /**
     * Falls back to the initial bid when no bid exists yet, so callers always get an amount.
     */
    fun getLastBidAmount() = auction.lastBid?.amount ?: getInitialBidAmount()
}
