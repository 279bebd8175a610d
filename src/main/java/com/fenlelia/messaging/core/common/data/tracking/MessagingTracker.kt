package com.fenlelia.messaging.core.common.data.tracking

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEvent

/**
 * Abstract class used to track event of type [MessagingBaseEvent]
 */
public abstract class MessagingTracker<T : MessagingBaseEvent>(
    public val type: Class<T>
) {
    /**
     * Send the event to the right tracker depending on the generic type and it's type.
     */
    public suspend fun <D : MessagingBaseEvent> track(event: D) {
        // Checks against the runtime class, so subclasses of T are also tracked, while events of
        // other types are silently ignored.
        if (type.isAssignableFrom(event.javaClass)) {
            // The cast is unchecked but cannot fail, since the assignability test just above
            // guarantees it.
            trackEvent(event as T)
        }
    }

    /**
     * This method is called when an event must be tracked with this tracker.
     * @param event Event to track
     */
    public abstract suspend fun trackEvent(event: T)
}
