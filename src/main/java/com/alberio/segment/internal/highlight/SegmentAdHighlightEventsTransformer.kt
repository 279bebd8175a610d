/*
 * Converts ad-highlight events into Segment events and returns null for cases that produce no
 * event. Configuration updates use a shared data layer built from the ad's tracking data.
 * Navigation clicks build a layer from the MyAccount channel, the screen context, the hit and
 * optional category data. The private helpers run only through transform.
 */
package com.alberio.segment.internal.highlight

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.myAds.AdHighlightConfigurationUpdatedEvent
import com.alberio.tracking.events.myAds.AdHighlightEvent
import com.alberio.tracking.events.myAds.HighlightAdButtonClicked
import com.alberio.tracking.events.myAds.NavigateToAdHighlightClickTrackingEvent

object SegmentAdHighlightEventsTransformer {
    /**
     * Applies vertical, categories, ad info and then seller id, each step working on the map the
     * previous one returned.
     */
    private fun getDataLayer(adTrackingData: AdTrackingData): Map<SegmentDataLayerKey, SegmentDataLayerValue> =
        emptyMap<SegmentDataLayerKey, SegmentDataLayerValue>().vertical(adTrackingData).addCategories(adTrackingData).adInfo(adTrackingData)
            .adSellerId(adTrackingData.sellerId)

    /**
     * Used only by configuration updates, so PaidAdRenew events always carry the full ad data
     * layer.
     */
    private fun getSegmentEvent(
        adTrackingData: AdTrackingData,
        eventId: SegmentEventId
    ): SegmentEvent =
        SegmentEvent(
            id = eventId,
            values = getDataLayer(adTrackingData)
        )

    private fun trackHighlightConfigurationUpdated(trackingEvent: AdHighlightConfigurationUpdatedEvent): SegmentEvent? =
        if (trackingEvent.frequency == "0") {
            null
        } else {
            getSegmentEvent(
                adTrackingData = trackingEvent.adTrackingData,
                eventId = SegmentEventId.PaidAdRenew
            )
        }

    /**
     * With no else branch, this when must cover every AdHighlightEvent subtype, so a new subtype
     * needs a branch before it compiles. HighlightAdButtonClicked always yields null, so callers
     * must handle null. When a navigation event's data is null, its layer is kept without
     * categories.
     */
    fun transform(trackingEvent: AdHighlightEvent): SegmentEvent? =
        when (trackingEvent) {
            is AdHighlightConfigurationUpdatedEvent -> trackHighlightConfigurationUpdated(trackingEvent)
            is NavigateToAdHighlightClickTrackingEvent ->
                SegmentEvent(
                    id = SegmentEventId.NavigateToHighlightButtonClicked,
                    values = dataLayer()
                        .channel(SegmentDataLayerChannel.MyAccount)
                        .pageType(trackingEvent.trackingScreenContext)
                        .hitInformation(trackingEvent.hit)
                        .let { layer ->
                            trackingEvent.data?.let { layer.addCategories(it) } ?: layer
                        }
                )

            is HighlightAdButtonClicked -> null
        }
}
