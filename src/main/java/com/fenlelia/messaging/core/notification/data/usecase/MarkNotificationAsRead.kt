/*
 * Marks a conversation's incoming, unread notification messages as read through MarkMessageAsRead,
 * and flags each local entry only when that call succeeds with true.
 */
package com.fenlelia.messaging.core.notification.data.usecase

import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

class MarkNotificationAsRead(
    private val notificationDataSource: NotificationDataSource,
    private val markMessageAsRead: MarkMessageAsRead
) {

    suspend fun execute(conversationId: String) {
        // When get returns null nothing happens, and messages whose id is empty are skipped.
        notificationDataSource.get(conversationId)?.filter {
            it.isDirectionIn &&
                    it.isNotMarkedAsRead &&
                    it.messageId.isNotEmpty()
        }?.forEach {
            // The calls run one after another, and a failure or a false result leaves the entry
            // unmarked.
            markMessageAsRead.execute(it.conversationId, it.messageId)
                .onSuccess { markedAsRead ->
                    if (markedAsRead) it.setMarkedAsRead()
                }
        }
    }
}
