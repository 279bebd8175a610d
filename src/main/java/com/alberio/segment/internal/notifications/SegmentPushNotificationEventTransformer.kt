/*
 * Builds one Segment event for every push notification event. getSegmentEventId picks the id from
 * the event subtype. The data layer is the same for all three subtypes: it holds the notification
 * id, the optional content and title, and the notification data. That data layer is then passed
 * through SegmentCommonDataLayerValues.add.
 */
package com.alberio.segment.internal.notifications

import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.andIfNotNull
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.values.toDataLayerValue
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.notifications.PushNotificationEvent

internal object SegmentPushNotificationEventTransformer {
    /**
     * The id is always added, while content and title go through andIfNotNull. The data uses the
     * two-argument and overload instead of a pair. The value 2 is passed as the third SegmentEvent
     * argument for every push event.
     */
    internal fun transform(trackingEvent: PushNotificationEvent) = SegmentEvent(
        getSegmentEventId(trackingEvent),
        SegmentCommonDataLayerValues.add(
            dataLayer()
                .and(SegmentDataLayerKey.PushNotificationId to trackingEvent.id)
                .andIfNotNull(SegmentDataLayerKey.PushNotificationContent to trackingEvent.content)
                .andIfNotNull(SegmentDataLayerKey.PushNotificationTitle to trackingEvent.title)
                .and(SegmentDataLayerKey.PushNotificationData, trackingEvent.data.toDataLayerValue())
        ),
        2
    )

    private fun getSegmentEventId(trackingEvent: PushNotificationEvent) = when (trackingEvent) {
        is PushNotificationEvent.PushNotificationReceived -> SegmentEventId.PushNotificationReceived

        is PushNotificationEvent.PushNotificationDismissed -> SegmentEventId.PushNotificationDismissed

        is PushNotificationEvent.PushNotificationOpened -> SegmentEventId.PushNotificationOpened
    }
}
