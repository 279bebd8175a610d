/*
 * The Segment tracker the app registers: events, screens and attributes go to their Segment
 * trackers, which send them through FenleliaAnalytics.
 */
package com.alberio.segment

import com.alberio.segment.internal.SegmentAttributeTracker
import com.alberio.segment.internal.SegmentEventTracker
import com.alberio.segment.internal.SegmentScreenTracker
import com.alberio.tracking.TrackingAttribute
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.trackers.BaseTracker

class SegmentTracker internal constructor(
    private val segmentEventTracker: SegmentEventTracker,
    private val segmentScreenTracker: SegmentScreenTracker,
    private val segmentAttributeTracker: SegmentAttributeTracker,
) : BaseTracker() {

    override fun trackEvent(trackingEvent: TrackingEvent) = segmentEventTracker.trackEvent(trackingEvent)

    override fun trackScreen(trackingScreen: TrackingScreen) = segmentScreenTracker.trackScreen(trackingScreen)

    override fun trackAttribute(trackingAttribute: TrackingAttribute) =
        segmentAttributeTracker.trackAttribute(trackingAttribute)
}
