package com.alberio.tracking.events.error

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.TrackingSearchOrigin

/**
 * Errors shown to the user.
 */
sealed class ErrorEvent : TrackingEvent {
    sealed class ErrorViewed : ErrorEvent() {
        /** A search could not be turned into a category, from the search started at [origin]. */
        data class BadCategory(val origin: TrackingSearchOrigin) : ErrorViewed()
    }
}
