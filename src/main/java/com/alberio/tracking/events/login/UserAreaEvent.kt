package com.alberio.tracking.events.login

import com.alberio.tracking.TrackingEvent

/**
 * Being sealed, every implementer must live in this module and package, so when over it can be
 * exhaustive.
 */
sealed interface UserAreaEvent : TrackingEvent
