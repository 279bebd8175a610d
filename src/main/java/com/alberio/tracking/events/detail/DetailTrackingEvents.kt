/*
 * Sealed root of the ad detail events, so a `when` over its subtypes can be exhaustive.
 */
package com.alberio.tracking.events.detail

import com.alberio.tracking.TrackingEvent

sealed class DetailTrackingEvents : TrackingEvent
