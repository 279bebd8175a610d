/*
 * Converts auction tracking events into Segment events, mostly generic EventFired events on the
 * MyAccount channel tagged with a fixed event id string. The public transform dispatches by event
 * family to private helpers. The auction detail branch can yield null, so transform's result is
 * nullable and callers must drop nulls. Only the auction button click builds a dedicated event
 * with page type, hit and category data.
 */
package com.alberio.segment.internal.auctions

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventId
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.events.auctions.AdStatisticsAuctionClicked
import com.alberio.tracking.events.auctions.AuctionButtonClicked
import com.alberio.tracking.events.auctions.AuctionDetailEvent
import com.alberio.tracking.events.auctions.AuctionDetailLoaded
import com.alberio.tracking.events.auctions.AuctionEvent
import com.alberio.tracking.events.auctions.AuctionStatusForTracking
import com.alberio.tracking.events.auctions.FastBidClicked
import com.alberio.tracking.events.auctions.ManualBidClicked
import com.alberio.tracking.events.auctions.MoreInfoClicked
import com.alberio.tracking.events.auctions.MyAdsAuctionEvent
import com.alberio.tracking.events.auctions.MyAdsAuctionRowCallToActionClicked

object SegmentAuctionTrackingEventTransformer {

    /**
     * Shared builder for every label-only event, so these events differ solely by the eventId
     * string.
     */
    private fun auctionEventFired(eventId: String) = SegmentEvent(
        id = SegmentEventId.EventFired,
        values = dataLayer()
            .channel(SegmentDataLayerChannel.MyAccount)
            .eventId(eventId)
    )

    private fun MyAdsAuctionRowCallToActionClicked.trackMyAdsAuctionCallToActionEvent(): SegmentEvent {
        val userBidAmount = auctionTrackingData.userBidAmount
        val lastBidAmount = auctionTrackingData.lastBidAmount
        // For OPEN: no last bid gives First Bid; a user bid of 100 against a last bid of 100 gives
        // Show Bid; a user bid of 80, or null, against a last bid of 100 gives Up Bid.
        return when (auctionTrackingData.auctionStatus) {
            AuctionStatusForTracking.OPEN -> {
                when {
                    lastBidAmount == null -> auctionEventFired("First Bid")
                    userBidAmount == lastBidAmount -> auctionEventFired("Show Bid")
                    else -> auctionEventFired("Up Bid")
                }
            }

            // A closed auction yields Show Bid whatever the bid amounts are.
            AuctionStatusForTracking.CLOSED -> {
                auctionEventFired("Show Bid")
            }
        }
    }

    private fun MyAdsAuctionEvent.trackMyAdsAuctionEvent() = when (this) {
        is MyAdsAuctionRowCallToActionClicked -> this.trackMyAdsAuctionCallToActionEvent()
    }

    /**
     * AuctionDetailLoaded returns null, which makes this helper's type, and transform's type,
     * nullable.
     */
    private fun trackAuctionDetailEvent(trackingEvent: AuctionDetailEvent) = when (trackingEvent) {
        // do not track AuctionDetailLoaded now
        is AuctionDetailLoaded -> null
        is ManualBidClicked -> auctionEventFired("Manual Bid")
        is FastBidClicked -> auctionEventFired("Fast Bid")
        MoreInfoClicked -> auctionEventFired("Information Bid")
    }

    /**
     * The when has no else branch, so a new AuctionEvent subtype stops compilation until a branch
     * is added here.
     */
    fun transform(trackingEvent: AuctionEvent) = when (trackingEvent) {
        is MyAdsAuctionEvent -> trackingEvent.trackMyAdsAuctionEvent()
        is AuctionDetailEvent -> trackAuctionDetailEvent(trackingEvent)
        // Statistics-screen auction clicks reuse the First Bid label, the same as a My Ads row
        // with no last bid.
        AdStatisticsAuctionClicked -> auctionEventFired("First Bid")
        is AuctionButtonClicked -> SegmentEvent(
            id = SegmentEventId.AuctionButtonClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .pageType(trackingEvent.screen)
                .hitInformation(trackingEvent.hit)
                .addCategories(trackingEvent.adTrackingData)
        )
    }
}
