/*
 * Auction subtype holding only the shared fields, without the info, bid count or fast bids.
 */
package com.alberio.auctions.data

import org.threeten.bp.Instant

data class MyAdsAuction(
    override val adId: String,
    override val status: AuctionStatus,
    override val closesAt: Instant,
    override val lastBid: Bid?,
    override val userBid: Bid?

) : Auction()
