package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

/**
 * When application is created.
 */
object ApplicationCreated : TrackingEvent
