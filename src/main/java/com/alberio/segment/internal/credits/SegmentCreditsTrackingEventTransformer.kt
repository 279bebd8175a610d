/*
 * Maps a RechargeCreditsEvent to a SegmentEvent according to the screen the recharge was started
 * from. transform is the only entry point: it branches on trackingScreenContext to one private
 * builder per case, and each builder starts from dataLayer() and chains channel plus, where
 * needed, eventId, hitOrigin or vertical. The object holds no state, so calls can come in any
 * order.
 */
package com.alberio.segment.internal.credits

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventId
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.myAds.RechargeCreditsEvent

object SegmentCreditsTrackingEventTransformer {

    fun transform(trackingEvent: RechargeCreditsEvent): SegmentEvent {
        // Three contexts get their own builder; every other context, CREDITS included, falls
        // through to the generic builder.
        return when (trackingEvent.trackingScreenContext) {
            TrackingScreenContext.HIGHLIGHT -> {
                trackRechargeCreditsFromHighlightScreen()
            }
            TrackingScreenContext.AUCTION -> {
                trackRechargeCreditsFromAuctions()
            }
            TrackingScreenContext.MY_ADS -> {
                trackRechargeCreditsFromMyAds()
            }
            else -> {
                // For example, CREDITS yields NavigateToRechargeCreditsClicked with channel
                // Credits, and any other unmatched context yields the same id with channel
                // MyAccount.
                trackRechargeCreditsFromElsewhere(trackingEvent.trackingScreenContext)
            }
        }
    }

    /**
     * HIGHLIGHT is the only case with its own recharge event id instead of the shared one.
     */
    private fun trackRechargeCreditsFromHighlightScreen() = SegmentEvent(
        id = SegmentEventId.NavigateToRechargeCreditsClickedFromHighlight,
        values = dataLayer()
            .channel(SegmentDataLayerChannel.Highlight),
    )

    private fun trackRechargeCreditsFromElsewhere(trackingScreenContext: TrackingScreenContext) = SegmentEvent(
        id = SegmentEventId.NavigateToRechargeCreditsClicked,
        values = dataLayer()
            .channel(getChannelFor(trackingScreenContext)),
    )

    /**
     * Reached only from trackRechargeCreditsFromElsewhere, so HIGHLIGHT, AUCTION and MY_ADS never
     * arrive here.
     */
    private fun getChannelFor(trackingScreenContext: TrackingScreenContext): SegmentDataLayerChannel {
        return when (trackingScreenContext) {
            TrackingScreenContext.CREDITS -> {
                SegmentDataLayerChannel.Credits
            }
            else -> {
                SegmentDataLayerChannel.MyAccount
            }
        }
    }

    /**
     * Sends the generic EventFired id and carries the specific action in event_id instead.
     */
    private fun trackRechargeCreditsFromAuctions() = SegmentEvent(
        id = SegmentEventId.EventFired,
        values = dataLayer()
            .channel(SegmentDataLayerChannel.MyAccount)
            .eventId("Recharge Bid"),
    )

    /**
     * Adds hit origin and vertical Misc, which no other branch sets.
     */
    private fun trackRechargeCreditsFromMyAds() = SegmentEvent(
        id = SegmentEventId.NavigateToRechargeCreditsClicked,
        values = dataLayer()
            .channel(SegmentDataLayerChannel.MyAccount)
            .hitOrigin("my ads header")
            .vertical(Vertical.Misc),
    )
}
