/*
 * My-ads auction event exposing its auction data publicly while keeping the ad data private.
 */
package com.alberio.tracking.events.auctions

import com.alberio.tracking.data.AdTrackingData

data class MyAdsAuctionRowCallToActionClicked(
    val auctionTrackingData: AuctionTrackingData,
    private val adTrackingData: AdTrackingData
) : MyAdsAuctionEvent()
