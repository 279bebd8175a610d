/*
 * Sealed, so subclasses stay in this package and module, making when-checks exhaustive.
 */
package com.alberio.tracking.events.reserve

import com.alberio.tracking.TrackingEvent

sealed class ReserveTrackingEvents : TrackingEvent
