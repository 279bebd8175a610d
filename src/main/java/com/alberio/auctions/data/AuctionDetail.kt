/*
 * Full auction record: it overrides Auction's shared fields and adds rules, the total bid count,
 * fast-bid amounts and the next auction's start.
 */
package com.alberio.auctions.data

import org.threeten.bp.Instant

data class AuctionDetail(
    val id: String,
    override val adId: String,
    override val lastBid: Bid?,
    override val userBid: Bid?,
    override val status: AuctionStatus,
    override val closesAt: Instant,
    val info: AuctionInfo,
    val totalBids: Int,
    val fastBids: List<Int>,
    val nextAuctionStartsAt: Instant
) : Auction()
