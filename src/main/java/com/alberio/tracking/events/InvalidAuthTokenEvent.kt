package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

/**
 * The server refused the auth token of [request].
 */
data class InvalidAuthTokenEvent(val request: String) : TrackingEvent
