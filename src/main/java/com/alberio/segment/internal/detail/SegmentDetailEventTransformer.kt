/*
 * Turns an ad-detail load tracking event into an AdDetailLoaded Segment event. A private helper
 * builds the base data layer from the ad's tracking data. transform then adds profile, reply-time,
 * filtered-province, merchandising and app-type entries to that map before wrapping it.
 */
package com.alberio.segment.internal.detail

import com.alberio.segment.internal.ad.adFilteredProvinces
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adReplyTime
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.appType
import com.alberio.segment.internal.ad.merchan
import com.alberio.segment.internal.ad.profileCompleted
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.detail.AdDetailLoadEvent

internal object SegmentDetailEventTransformer {

    /**
     * Starts from an empty map and passes it through each extension in turn, each call working on
     * the map the previous one returned; SegmentAdHighlightEventsTransformer.getDataLayer uses the
     * same chain.
     */
    private fun getDataLayer(adTrackingData: AdTrackingData): Map<SegmentDataLayerKey, SegmentDataLayerValue> =
        emptyMap<SegmentDataLayerKey, SegmentDataLayerValue>()
            .vertical(adTrackingData)
            .addCategories(adTrackingData)
            .adInfo(adTrackingData)
            .adSellerId(adTrackingData.sellerId)

    fun transform(trackingEvent: AdDetailLoadEvent): SegmentEvent =
        with(trackingEvent.adTrackingData) {
            // Inside with, this is the event's adTrackingData, so profile, province and
            // merchandising values are read through trackingEvent; the single merchanTrackingData
            // goes in as a one-element list, and isNative is always true.
            SegmentEvent(
                id = SegmentEventId.AdDetailLoaded,
                values = getDataLayer(adTrackingData = this)
                    .profileCompleted(profileCompleted = trackingEvent.profileTrackingData.hasProfileCompleted)
                    .adReplyTime(value = trackingEvent.profileTrackingData.adReplyTime)
                    .adFilteredProvinces(value = trackingEvent.filteredProvinces)
                    .merchan(mechanProducts = listOf(trackingEvent.merchanTrackingData))
                    .appType(isNative = true)
            )
        }
}
