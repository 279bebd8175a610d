/*
 * Manual-bid auction-detail event; its amount is a string, and all three fields are private.
 */
package com.alberio.tracking.events.auctions

import com.alberio.tracking.data.AdTrackingData

data class ManualBidClicked(
    private val amount: String,
    private val auctionTrackingData: AuctionTrackingData,
    private val adTrackingData: AdTrackingData
) : AuctionDetailEvent()
