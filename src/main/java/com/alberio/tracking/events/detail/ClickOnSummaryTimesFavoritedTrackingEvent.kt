package com.alberio.tracking.events.detail

import com.alberio.tracking.TrackingEvent

/**
 * The times-favourited figure of the ad detail summary was clicked.
 */
object ClickOnSummaryTimesFavoritedTrackingEvent : TrackingEvent
