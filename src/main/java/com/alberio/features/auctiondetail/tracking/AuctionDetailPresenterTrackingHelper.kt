/*
 * Sends auction-detail analytics events to the TrackingDispatcher. The load and manual-bid events
 * first map the auction's ad into tracking data through an asynchronous mapper, and are dispatched
 * only once it emits. The info-click and screen-view events are sent at once. Each mapped event
 * also carries auction tracking data built from the same GetAuctionResponse.
 */
package com.alberio.features.auctiondetail.tracking

import com.alberio.ad.data.AuctionAdDtoToAdTrackingDataMapper
import com.alberio.auctions.data.toAuctionTrackingData
import com.alberio.auctions.responses.GetAuctionResponse
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.auctions.AuctionDetailLoaded
import com.alberio.tracking.events.auctions.AuctionDetailScreen
import com.alberio.tracking.events.auctions.ManualBidClicked
import com.alberio.tracking.events.auctions.MoreInfoClicked

class AuctionDetailPresenterTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val adTrackingDataMapper: AuctionAdDtoToAdTrackingDataMapper,
) {
    fun onAuctionInfoLoaded(auctionResponse: GetAuctionResponse, retrying: Boolean) {
        // A retried load is not reported again, so a load and its retries yield at most one
        // AuctionDetailLoaded event.
        if (retrying) return

        // If ad mapping fails, the error is dropped and no event is sent.
        adTrackingDataMapper.map(auctionResponse.ad).applySchedulers()
            .subscribeByIgnoringErrors { adTrackingData ->
                trackingDispatcher.trackEvent(
                    AuctionDetailLoaded(
                        auctionTrackingData = auctionResponse.auction.toAuctionTrackingData(),
                        adTrackingData = adTrackingData
                    )
                )
            }
    }

    fun onInfoClick() {
        trackingDispatcher.trackEvent(MoreInfoClicked)
    }

    /**
     * The amount is forwarded as the raw string the caller passes, with no parsing.
     */
    fun onManualBid(bidAmount: String, auctionResponse: GetAuctionResponse) {
        adTrackingDataMapper.map(auctionResponse.ad).applySchedulers()
            .subscribeByIgnoringErrors { adTrackingData ->
                val trackingAuction = auctionResponse.auction.toAuctionTrackingData()
                trackingDispatcher.trackEvent(
                    ManualBidClicked(
                        amount = bidAmount,
                        auctionTrackingData = trackingAuction,
                        adTrackingData = adTrackingData
                    )
                )
            }
    }

    fun onScreenView() {
        trackingDispatcher.trackScreen(AuctionDetailScreen)
    }
}
