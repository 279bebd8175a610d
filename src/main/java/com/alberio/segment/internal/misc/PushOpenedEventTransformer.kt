/*
 * Maps a push-opened tracking event to a Segment event under the DeepLinkOpened id, so push opens
 * and deep-link opens share one id.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.andIfNotNull
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.PushOpened

internal object PushOpenedEventTransformer {

    fun transform(trackingEvent: PushOpened): SegmentEvent {
        // Only the STC value is added, through andIfNotNull. The trailing 2 matches the deep-link
        // transformer.
        return SegmentEvent(
            SegmentEventId.DeepLinkOpened,
            dataLayer()
                .andIfNotNull(SegmentDataLayerKey.STC to trackingEvent.stc),
            2
        )
    }

}
