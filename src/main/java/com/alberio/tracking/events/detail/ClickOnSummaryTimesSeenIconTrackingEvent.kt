package com.alberio.tracking.events.detail

import com.alberio.tracking.TrackingEvent

/**
 * The times-seen icon of the ad detail summary was clicked.
 */
object ClickOnSummaryTimesSeenIconTrackingEvent : TrackingEvent
