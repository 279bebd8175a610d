/*
 * Asks the messaging agent to mark a conversation as read and reports the outcome as a Result
 * rather than a boolean.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import java.util.concurrent.CancellationException

class MarkConversationAsRead(private val messageAgent: MessagingAgent) {
    suspend operator fun invoke(conversationId: String): Result<Unit> {
        return try {
            val ok = messageAgent.markConversationAsRead(conversationId)
            // A false reply from the agent becomes a ServerException, so it ends as Result.failure
            // like any thrown error.
            if (!ok) {
                throw ServerException()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            // cancellation must reach the caller instead of becoming a failed result
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
