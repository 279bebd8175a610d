/*
 * Declares a store of notification messages keyed by a nullable conversation id that can be added
 * to, read, queried and cleared, where get may return null instead of a collection.
 */
package com.fenlelia.messaging.core.notification.data.datasource

import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

interface NotificationDataSource {

    fun add(conversationId: String?, notification: NotificationMessage): Boolean

    fun add(conversationId: String?, notification: MessagingNotification): Boolean

    fun get(conversationId: String?): Collection<NotificationMessage>?

    fun contains(conversationId: String?): Boolean

    fun remove(conversationId: String?)
}
