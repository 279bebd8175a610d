/*
 * Converts a deep-link-opened tracking event into a DeepLinkOpened Segment event. Its data layer
 * holds the STC and ipromo values, the link URL and three fields of the referrer.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.andIfNotNull
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.DeeplinkOpened

internal object DeeplinkOpenedEventTransformer {

    fun transform(trackingEvent: DeeplinkOpened): SegmentEvent {
        // Each pair is added through andIfNotNull. The referrer is read with a plain dot, so
        // Kotlin treats it as non-null, and only its fields and the other values go through the
        // helper. The trailing 2 is passed to the constructor as is.
        return SegmentEvent(
            SegmentEventId.DeepLinkOpened,
            dataLayer()
                .andIfNotNull(SegmentDataLayerKey.STC to trackingEvent.stc)
                .andIfNotNull(SegmentDataLayerKey.Ipromo to trackingEvent.ipromo)
                .andIfNotNull(SegmentDataLayerKey.DeepLinkUrl to trackingEvent.url)
                .andIfNotNull(SegmentDataLayerKey.DeepLinkReferrerName to trackingEvent.referrer.referrerName)
                .andIfNotNull(SegmentDataLayerKey.DeepLinkReferrerType to trackingEvent.referrer.referrerType)
                .andIfNotNull(SegmentDataLayerKey.DeepLinkReferrerUriContent to trackingEvent.referrer.uriContent),
            2
        )
    }

}
