/*
 * Sealed root of home events, letting a when over them be exhaustive.
 */
package com.alberio.tracking.events.home

import com.alberio.tracking.TrackingEvent

sealed class HomeTrackingEvent : TrackingEvent
