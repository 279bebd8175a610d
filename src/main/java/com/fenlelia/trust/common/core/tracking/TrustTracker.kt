package com.fenlelia.trust.common.core.tracking

/**
 * TrustTracker is a tracker used for event tracking.
 * You may implement your own tracker to forward events of its [type] to any tool you work with.
 */
abstract class TrustTracker<Event : TrustEvent> internal constructor(internal val type: Class<Event>) {
    internal fun <E : TrustEvent> trackEvent(event: E) {
        // Exact class match only; events of a subclass of type are not forwarded.
        if (event::class.java == type) {
            @Suppress("UNCHECKED_CAST")
            track(event as Event)
        }
    }

    abstract fun track(event: Event)
}
