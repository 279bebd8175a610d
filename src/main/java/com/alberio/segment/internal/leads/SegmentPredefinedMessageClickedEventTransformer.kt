/*
 * Converts a predefined-message click into a PredefinedMessageClicked SegmentEvent. Its data layer
 * holds only vertical, category tree and hit information, all read straight from the event rather
 * than from AdTrackingData.
 */
package com.alberio.segment.internal.leads

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.contact.PredefinedMessageClickedEvent

object SegmentPredefinedMessageClickedEventTransformer {

    /**
     * Unlike the lead data layers, this one adds no ad info, seller id or page type.
     */
    private fun getDataLayer(trackingEvent: PredefinedMessageClickedEvent) = dataLayer()
        .vertical(trackingEvent.vertical)
        .addCategories(trackingEvent.categoryTree)
        .hitInformation(trackingEvent.hitInformation)

    internal fun transform(trackingEvent: PredefinedMessageClickedEvent) = SegmentEvent(
        id = SegmentEventId.PredefinedMessageClicked,
        values = getDataLayer(trackingEvent),
        1
    )
}
