/*
 * Tracking event holding a nullable label and the vertical it belongs to.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical

data class ActiveFiltersTrackingEvent(
    val trackingLabel: String?,
    val vertical: Vertical
) : TrackingEvent
