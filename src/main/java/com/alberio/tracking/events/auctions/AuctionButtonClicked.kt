/*
 * Auction event bundling ad tracking data, screen context and a nullable hit, all three covered by
 * equality.
 */
package com.alberio.tracking.events.auctions

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class AuctionButtonClicked(
    val adTrackingData: AdTrackingData,
    val screen: TrackingScreenContext,
    val hit: String?
) : AuctionEvent()
