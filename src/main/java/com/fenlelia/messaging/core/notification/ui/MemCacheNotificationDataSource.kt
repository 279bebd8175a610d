/*
 * Keeps notifications in memory per conversation id, in a concurrent map of insertion-ordered
 * sets, with adds and reads synchronized on the instance. An add creates the conversation's set on
 * first use, a read returns a copied list, and remove drops a whole conversation at once.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class MemCacheNotificationDataSource : NotificationDataSource {

    /**
     * Each value is a LinkedHashSet wrapped as a synchronized set, so an equal notification is
     * stored once and first-insertion order is kept.
     */
    private val notificationsMap = ConcurrentHashMap<String, MutableSet<NotificationMessage>>()

    /**
     * Returns a copy taken under the lock, so callers can iterate while other threads add; a
     * conversation removed after the key check yields an empty list.
     */
    private fun synchronizedGet(conversationId: String?): List<NotificationMessage> {
        return if (conversationId != null &&
            conversationId.isNotEmpty() &&
            notificationsMap.containsKey(conversationId)
        ) {
            synchronized(this) {
                ArrayList(notificationsMap[conversationId].orEmpty())
            }
        } else {
            emptyList()
        }
    }

    override fun add(conversationId: String?, notification: NotificationMessage): Boolean {
        // Null or blank ids are rejected with false; for a valid id, false means the set already
        // held an equal notification.
        return if (conversationId == null || conversationId.isBlank()) {
            false
        } else {
            synchronized(this) {
                // Check and create run inside the lock so two concurrent first adds cannot each
                // install a set and lose one of the notifications.
                if (!notificationsMap.containsKey(conversationId)) {
                    notificationsMap[conversationId] = Collections.synchronizedSet<NotificationMessage>(LinkedHashSet())
                }
                notificationsMap[conversationId]?.add(notification) ?: false
            }
        }
    }

    override fun contains(conversationId: String?): Boolean {
        return conversationId.isNotNull() && notificationsMap.containsKey(conversationId)
    }

    override fun remove(conversationId: String?) {
        if (contains(conversationId)) {
            notificationsMap.remove(conversationId)
        }
    }

    override fun get(conversationId: String?): List<NotificationMessage>? {
        // An id that fails isNotEmpty gives null, while a valid id with nothing stored gives an
        // empty list rather than null.
        return if (conversationId.isNotEmpty()) {
            synchronizedGet(conversationId)
        } else {
            null
        }
    }

    /**
     * Wraps the MessagingNotification in a NotificationMessage so the same id rules and duplicate
     * handling apply.
     */
    override fun add(conversationId: String?, notification: MessagingNotification): Boolean {
        return add(conversationId, NotificationMessage(notification))
    }
}
