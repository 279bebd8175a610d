package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.concurrent.CancellationException

/**
 * Use case for marking a message as read in the remote server data
 */
class MarkMessageAsRead(private val messageAgent: MessagingAgent) {
    /**
     * Mark message as read for a given server id
     *
     * @param conversationId
     * @param messageId
     * @return [Result] of [Boolean]
     */
    suspend fun execute(conversationId: String?, messageId: String?): Result<Boolean> {
        return try {
            Result.success(
                if (!conversationId.isNullOrEmpty() && !messageId.isNullOrEmpty()) {
                    messageAgent.markMessageAsRead(ConversationRequest(conversationId), messageId)
                } else {
                    false
                }
            )
        } catch (e: Throwable) {
            // cancellation must reach the caller instead of becoming a failed result
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Unlike the nullable overload, the id is not checked for emptiness here and goes straight to
     * the agent with the caller's request.
     */
    suspend fun execute(request: ConversationRequest, messageServerId: String): Result<Boolean> {
        return try {
            Result.success(messageAgent.markMessageAsRead(request, messageServerId))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
