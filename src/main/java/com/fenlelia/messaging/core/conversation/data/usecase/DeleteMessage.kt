package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent

/**
 * Use case class responsible for deleting a message using a [messagingAgent].
 */
class DeleteMessage(
    private val messagingAgent: MessagingAgent,
) {

    /**
     * Executes the delete message operation.
     *
     * @param messageId The id of the message to delete.
     * @return true if the message was successfully deleted, false otherwise.
     */
    suspend fun execute(
        messageId: Long,
    ): Boolean {
        // The call is passed straight to the agent, so any exception it throws reaches the caller
        // unwrapped.
        return messagingAgent.deleteMessage(messageId)
    }
}
