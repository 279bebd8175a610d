/*
 * Builds the ReportChatUser event for reporting a chat user. Its data layer is tagged with the
 * Misc vertical, takes the ad id and survey answer through andIfNotNull, and adds the category
 * tree from the event's ad tracking data through addCategories.
 */
package com.alberio.segment.internal.messaging

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.andIfNotNull
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.messaging.FullReportChatUserEvent

internal object FullReportChatUserEventTransformer {
    /**
     * This event passes 1 as the third constructor argument, unlike the trust signals and consent
     * click events, which pass 2.
     */
    internal fun transform(event: FullReportChatUserEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ReportChatUser,
            values = dataLayer()
                .vertical(Vertical.Misc)
                .andIfNotNull(SegmentDataLayerKey.AdId to event.adId)
                .andIfNotNull(SegmentDataLayerKey.SurveyAnswer to event.surveyAnswer)
                .addCategories(event.adTrackingData.categoryTree),
            1
        )
}
