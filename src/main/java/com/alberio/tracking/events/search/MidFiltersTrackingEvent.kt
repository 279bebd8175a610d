/*
 * Mid-filters tracking event with the same shape as the active-filters one, a nullable label plus
 * the vertical.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical

data class MidFiltersTrackingEvent(
    val trackingLabel: String?,
    val vertical: Vertical,
) : TrackingEvent
