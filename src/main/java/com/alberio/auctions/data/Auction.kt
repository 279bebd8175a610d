package com.alberio.auctions.data

import com.alberio.tracking.events.auctions.AuctionStatusForTracking
import com.alberio.tracking.events.auctions.AuctionTrackingData
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import java.util.Date

/** What the auction detail and the my-ads auction row share: the ad, its bids, status and close time. */
abstract class Auction {
    abstract val adId: String
    abstract val lastBid: Bid?
    abstract val userBid: Bid?
    abstract val status: AuctionStatus
    abstract val closesAt: Instant

    fun isOpen() = status == AuctionStatus.OPEN

    fun userHasBid() = userBid != null

    /** True when the user's bid is the last bid of the auction. */
    fun userBidIsWinning() = userBid != null && userBid == lastBid

    fun getClosesAtDate(): Date = DateTimeUtils.toDate(closesAt)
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
