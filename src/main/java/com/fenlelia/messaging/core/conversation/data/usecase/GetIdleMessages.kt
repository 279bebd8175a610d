package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Refreshes a conversation's messages before reading idle or failed ones, so the result reflects
 * the latest sync where possible.
 */
class GetIdleMessages(
    private val messagingAgent: MessagingAgent,
    private val getMessageDAO: GetMessageDAO,
) {

    private suspend fun updateConversation(request: ConversationRequest) {
        try {
            messagingAgent.initialiseConversationMessages(request)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            // A failed refresh is logged and ignored, so callers go on with whatever messages are
            // already stored.
            Timber.tag("MESSAGING_TAG").e(throwable)
        }
    }

    /**
     * Check if the message has failed after initialising the conversation messages
     * @param request The conversation request
     * @param message The message to check
     * @return The message model if it has failed, null otherwise
     */
    suspend fun checkIfMessageStatusHasFailed(
        request: ConversationRequest,
        message: Message
    ): MessageModel? {
        updateConversation(request)
        // Looks the message up by its client id after the refresh; null if it is absent or not
        // failed.
        return getMessageDAO.executeClientId(message.clientId)?.takeIf { it.isStatusFailed }
    }

    /**
     * Get the idle messages from a conversation
     * @param request The conversation request
     * @return The list of idle messages if successful, otherwise the error
     */
    suspend fun execute(request: ConversationRequest): Result<List<MessageModel>> =
        runCatching {
            updateConversation(request)
            // Each idle message is reset to created before being returned, so callers receive them
            // in that status.
            messagingAgent
                .getIdleMessages(request)
                .onEach { message -> message.setStatusCreated() }
        }.onFailure { throwable -> if (throwable is CancellationException) throw throwable }
}
