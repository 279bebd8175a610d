/*
 * Maps a geolocalization button click to a Segment event with the GeolocalizationButtonClicked id.
 * The event carries a data layer holding the click's vertical, and that layer goes through
 * SegmentCommonDataLayerValues.add, the only transformer shown here that uses that helper.
 */
package com.alberio.segment.internal.location

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.location.GeolocalizationButtonClickedEvent

internal object SegmentGeolocalizationButtonClickedEventTransformer {
    internal fun transform(trackingEvent: GeolocalizationButtonClickedEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.GeolocalizationButtonClicked,
            values = SegmentCommonDataLayerValues.add(
                dataLayer().vertical(trackingEvent.vertical)
            )
        )
}
