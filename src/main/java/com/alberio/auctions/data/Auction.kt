package com.alberio.auctions.data

import com.alberio.tracking.events.auctions.AuctionStatusForTracking
import com.alberio.tracking.events.auctions.AuctionTrackingData
import org.threeten.bp.Instant

/** What the auction detail and the my-ads auction row share: the ad, its bids, status and close time. */
abstract class Auction {
    abstract val adId: String
    abstract val lastBid: Bid?
    abstract val userBid: Bid?
    abstract val status: AuctionStatus
    abstract val closesAt: Instant
}

enum class AuctionStatus {
    OPEN,
    CLOSED
}

fun Auction.toAuctionTrackingData() = AuctionTrackingData(
    userBidAmount = userBid?.amount,
    lastBidAmount = lastBid?.amount,
    auctionStatus = when (status) {
        AuctionStatus.OPEN -> AuctionStatusForTracking.OPEN
        AuctionStatus.CLOSED -> AuctionStatusForTracking.CLOSED
    }
)
