/*
 * Tracking events for the received, opened and dismissed stages of a push notification, each
 * carrying its id, optional title and content, and a payload map.
 */
package com.alberio.tracking.events.notifications

import com.alberio.tracking.TrackingEvent

/**
 * Sealed, so a when over the three cases is exhaustive. Each subclass overrides every property and
 * passes it straight to this constructor.
 */
sealed class PushNotificationEvent(
    open val id: String,
    open val content: String?,
    open val title: String?,
    open val data: Map<String, Any>
) : TrackingEvent {

    /**
     * Data class equality compares id, content, title and the whole data map.
     */
    data class PushNotificationReceived(
        override val id: String,
        override val content: String?,
        override val title: String?,
        override val data: Map<String, Any>
    ) : PushNotificationEvent(id, content, title, data)

    data class PushNotificationOpened(
        override val id: String,
        override val content: String?,
        override val title: String?,
        override val data: Map<String, Any>
    ) : PushNotificationEvent(id, content, title, data)

    data class PushNotificationDismissed(
        override val id: String,
        override val content: String?,
        override val title: String?,
        override val data: Map<String, Any>
    ) : PushNotificationEvent(id, content, title, data)
}
