/*
 * Reports an ad edit to Segment as AdEdited, carrying only the published ad's package weight.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.adWithPackageWeight
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.publish.AdEditEvent

object AdEditEventTransformer {

    /**
     * No category or ad info is added, unlike the insertion event.
     */
    fun transform(trackingEvent: AdEditEvent) = SegmentEvent(
        id = SegmentEventId.AdEdited,
        values = dataLayer()
            .adWithPackageWeight(trackingEvent.publishedAdInfo.packageWeight)
    )
}
