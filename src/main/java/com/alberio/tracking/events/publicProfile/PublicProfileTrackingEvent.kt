/*
 * Sealed base that makes public profile events a closed set.
 */
package com.alberio.tracking.events.publicProfile

import com.alberio.tracking.TrackingEvent

sealed class PublicProfileTrackingEvent : TrackingEvent
