/*
 * Auction-detail event with private auction and ad data, read only through the generated equals,
 * hashCode and toString.
 */
package com.alberio.tracking.events.auctions

import com.alberio.tracking.data.AdTrackingData

data class AuctionDetailLoaded(
    private val auctionTrackingData: AuctionTrackingData,
    private val adTrackingData: AdTrackingData
) : AuctionDetailEvent()
