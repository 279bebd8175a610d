/*
 * Turns a location permission tracking event into a SegmentEvent. The permission result picks one
 * of three location event ids. The event's hitOrigin is written into a fresh data layer, and that
 * data layer is passed to SegmentCommonDataLayerValues.add to build the additional params.
 */
package com.alberio.segment.internal.permission

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.permission.PermissionEvent

internal object SegmentLocationPermissionEventTransformer {

    /**
     * The when has no else branch and is used as an expression, so it must stay exhaustive over
     * Granted, Denied and Omitted. A new permission result will not compile until it gets its own
     * event id here.
     */
    private fun PermissionEvent.PermissionResult.getSegmentEventId(): SegmentEventId =
        when (this) {
            PermissionEvent.PermissionResult.Granted -> SegmentEventId.LocationEnabled
            PermissionEvent.PermissionResult.Denied -> SegmentEventId.LocationDisabled
            PermissionEvent.PermissionResult.Omitted -> SegmentEventId.LocationOmitted
        }

    internal fun transform(trackingEvent: PermissionEvent.Location): SegmentEvent {
        return SegmentEvent(
            id = trackingEvent.permissionResult.getSegmentEventId(),
            values = SegmentCommonDataLayerValues
                .add(
                    dataLayer()
                        .hitOrigin(trackingEvent.hitOrigin),
                ),
        )
    }
}
