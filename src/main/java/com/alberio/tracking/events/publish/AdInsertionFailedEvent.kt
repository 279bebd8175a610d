/*
 * Tracking event that holds a single private cause string.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class AdInsertionFailedEvent(
    private val cause: String
) : TrackingEvent
