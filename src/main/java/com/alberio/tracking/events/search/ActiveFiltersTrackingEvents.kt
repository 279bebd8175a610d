/*
 * Sealed TrackingEvent base, so when-expressions over active-filter events can be exhaustive.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent

sealed class ActiveFiltersTrackingEvents : TrackingEvent
