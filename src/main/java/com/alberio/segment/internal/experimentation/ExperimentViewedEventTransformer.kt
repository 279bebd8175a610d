/*
 * Converts an experiment-viewed event into an ExperimentViewed Segment event that carries the
 * experiment name and the variation name.
 */
package com.alberio.segment.internal.experimentation

import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.experiments.ExperimentViewedEvent

internal object ExperimentViewedEventTransformer {

    fun transform(event: ExperimentViewedEvent): SegmentEvent {
        // Both names are copied from the event unchanged; each and call returns the layer that the
        // next one extends, so the result is dataLayer() plus these two pairs.
        val dataLayer = dataLayer()
            .and(SegmentDataLayerKey.ExperimentName to event.experimentName)
            .and(SegmentDataLayerKey.ExperimentVariation to event.variationName)

        return SegmentEvent(
            id = SegmentEventId.ExperimentViewed,
            values = dataLayer
        )
    }
}
