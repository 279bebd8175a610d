/*
 * Converts ad-renew tracking events into Segment events. Only a successful renew yields a
 * SegmentEvent, with id FreeAdRenew, and its values come from the getDataLayer chain over that
 * event's AdTrackingData.
 */
package com.alberio.segment.internal.renew

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.adRenew.AdRenewEvent
import com.alberio.tracking.events.adRenew.AdRenewFailure
import com.alberio.tracking.events.adRenew.AdRenewSuccessEvent

internal object SegmentAdRenewEventsTransformer {

    /**
     * Starts from an empty map and threads it through vertical, addCategories, adInfo and
     * adSellerId in that order, each step receiving the previous result; the seller id is read
     * from the same AdTrackingData.
     */
    private fun getDataLayer(adTrackingData: AdTrackingData) = emptyMap<SegmentDataLayerKey, SegmentDataLayerValue>()
        .vertical(adTrackingData)
        .addCategories(adTrackingData)
        .adInfo(adTrackingData)
        .adSellerId(adTrackingData.sellerId)

    private fun getSegmentEvent(adTrackingData: AdTrackingData, eventId: SegmentEventId): SegmentEvent {
        return SegmentEvent(
            id = eventId,
            values = getDataLayer(adTrackingData)
        )
    }

    /**
     * Returns a nullable SegmentEvent: a failure maps to null, so a caller gets nothing to send.
     * The expression-bodied when has no else, so a new AdRenewEvent subtype must be handled here
     * before it compiles.
     */
    fun transform(trackingEvent: AdRenewEvent) = when (trackingEvent) {
        is AdRenewSuccessEvent -> getSegmentEvent(trackingEvent.adTrackingData, SegmentEventId.FreeAdRenew)
        is AdRenewFailure -> null
    }
}
