/*
 * Holds an auction's opening bid, its minimum bid and its time slot.
 */
package com.alberio.auctions.data

data class AuctionInfo(
    val initialBid: Int,
    val minBid: Int,
    val slot: AuctionSlot
)
