package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Marks every stored conversation with unread messages as read; true only when every mark
 * succeeded, false when one failed or there was nothing to mark.
 */
class MarkUnreadConversationsAsRead(
    private val messagingAgent: MessagingAgent,
    private val inboxAgent: InboxAgent,
) {
    suspend operator fun invoke(): Result<Boolean> = try {
        val unread = inboxAgent.getConversationListFromDatabaseFlow().first()
            .filter { it.hasUnreadMessages }
            .mapNotNull { it.conversationServerId }
        Result.success(unread.isNotEmpty() && unread.map { messagingAgent.markConversationAsRead(it) }.all { it })
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Result.failure(error)
    }
}
