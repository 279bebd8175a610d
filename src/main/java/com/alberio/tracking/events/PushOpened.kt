/*
 * Defines a tracking event for an opened push, with a required stc value.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

data class PushOpened(
    val stc: String
) : TrackingEvent
