/*
 * Builds a MessagingTracker from a suspend lambda, using reified T as its type, so track forwards
 * only events assignable to T.
 */
package com.fenlelia.messaging.core.common.data.tracking

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEvent

public inline fun <reified T : MessagingBaseEvent> MessagingTracker(
    noinline tracker: suspend (event: T) -> Unit
): MessagingTracker<T> {
    return object : MessagingTracker<T>(T::class.java) {
        override suspend fun trackEvent(event: T) {
            tracker(event)
        }
    }
}
