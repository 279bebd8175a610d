/*
 * Value object of two nullable bid amounts plus an auction status.
 */
package com.alberio.tracking.events.auctions

data class AuctionTrackingData(
    val userBidAmount: Int?,
    val lastBidAmount: Int?,
    val auctionStatus: AuctionStatusForTracking
)
