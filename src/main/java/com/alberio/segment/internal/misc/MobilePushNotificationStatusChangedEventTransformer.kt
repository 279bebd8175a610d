/*
 * Reports a change in the mobile push-notification setting as one of two Segment events, chosen by
 * the enabled flag. The data layer sets ALERTS_VALUE as hit origin and Misc as vertical, then goes
 * through SegmentCommonDataLayerValues.add.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.screens.MobilePushNotificationStatusChanged

internal object MobilePushNotificationStatusChangedEventTransformer {

    fun transform(mobilePushNotificationStatus: MobilePushNotificationStatusChanged): SegmentEvent {
        return SegmentEvent(
            id = if (mobilePushNotificationStatus.enabled) {
                SegmentEventId.MobilePushNotificationsAllowed
            } else {
                SegmentEventId.MobilePushNotificationsDismissed

            },
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .hitOrigin(ALERTS_VALUE)
                    .vertical(Vertical.Misc)
            )
        )
    }

    /**
     * The email transformer holds the same text in its own constant, so changing this one leaves
     * that one unchanged.
     */
    const val ALERTS_VALUE = "alertas"

}
