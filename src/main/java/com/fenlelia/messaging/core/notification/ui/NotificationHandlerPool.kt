/*
 * Holds handlers in registration order and offers each notification to them from the newest back,
 * stopping at the first one that accepts it.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification

class NotificationHandlerPool {
    private val notificationHandlers: MutableList<NotificationHandler> = mutableListOf()

    fun buildNotification(messagingNotification: MessagingNotification): Boolean {
        // With A then B registered, B is asked first and A only if B returns false; an empty pool
        // returns false.
        notificationHandlers.indices.reversed().forEach { index ->
            if (notificationHandlers[index].notify(messagingNotification)) return true
        }
        return false
    }

    fun clear() {
        notificationHandlers.clear()
    }

    operator fun contains(notificationHandler: NotificationHandler): Boolean {
        return notificationHandlers.contains(notificationHandler)
    }

    fun register(notificationHandler: NotificationHandler) {
        // Duplicates are allowed, and unregister removes only the first matching entry.
        notificationHandlers.add(notificationHandler)
    }

    fun unregister(notificationHandler: NotificationHandler) {
        notificationHandlers.remove(notificationHandler)
    }
}
