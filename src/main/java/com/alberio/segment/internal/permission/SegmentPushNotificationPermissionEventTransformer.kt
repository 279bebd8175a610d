/*
 * Converts a push notification permission event into a SegmentEvent, following the same shape as
 * the location transformer. The result chooses between the enabled, disabled and omitted push ids.
 * The params are a new data layer carrying hitOrigin, passed through
 * SegmentCommonDataLayerValues.add.
 */
package com.alberio.segment.internal.permission

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.permission.PermissionEvent

internal object SegmentPushNotificationPermissionEventTransformer {

    /**
     * Unlike the location version, this extends the whole event and reads permissionResult itself.
     * The when has no else branch, so every result must keep its own branch.
     */
    private fun PermissionEvent.PushNotification.getSegmentEventId() =
        when (this.permissionResult) {
            PermissionEvent.PermissionResult.Granted -> SegmentEventId.PushNotificationEnabled
            PermissionEvent.PermissionResult.Denied -> SegmentEventId.PushNotificationDisabled
            PermissionEvent.PermissionResult.Omitted -> SegmentEventId.PushNotificationOmitted
        }

    internal fun transform(trackingEvent: PermissionEvent.PushNotification): SegmentEvent {
        return SegmentEvent(
            id = trackingEvent.getSegmentEventId(),
            values = SegmentCommonDataLayerValues
                .add(dataLayer()
                    .hitOrigin(trackingEvent.hitOrigin)
                )
        )
    }
}
