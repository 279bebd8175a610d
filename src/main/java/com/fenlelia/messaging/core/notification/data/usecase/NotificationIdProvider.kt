/*
 * Maps a conversation id to its hashCode, with null giving 0.
 */
package com.fenlelia.messaging.core.notification.data.usecase

class NotificationIdProvider {
    fun execute(conversationId: String?): Int {
        return conversationId?.hashCode() ?: 0
    }
}
