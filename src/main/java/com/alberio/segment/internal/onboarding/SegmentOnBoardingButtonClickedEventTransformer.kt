/*
 * Builds the Segment event for an onboarding button click from the vertical and label that the
 * event carries.
 */
package com.alberio.segment.internal.onboarding

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.onboarding.OnBoardingButtonClickedEvent

internal object SegmentOnBoardingButtonClickedEventTransformer {

    /**
     * The vertical and label are set first. The whole data layer is then passed through
     * SegmentCommonDataLayerValues.add, and its result becomes the event's data layer.
     */
    internal fun transform(trackingEvent: OnBoardingButtonClickedEvent): SegmentEvent =
        SegmentEvent(
            SegmentEventId.OnBoardingButtonClicked,
            SegmentCommonDataLayerValues.add(
                dataLayer()
                    .vertical(trackingEvent.vertical)
                    .label(trackingEvent.label)
            )
        )
}
