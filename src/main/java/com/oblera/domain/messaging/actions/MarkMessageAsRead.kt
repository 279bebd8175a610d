/*
 * Marks one message as read through the messaging agent, either from raw ids that are checked
 * first or from a request the caller has already built.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.agent.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

class MarkMessageAsRead (
    private val messageAgent: MessagingAgent
) {
    fun execute(conversationId: String?, messageId: String?): Single<Optional<Boolean>> {
        // Null or empty ids never reach the agent. For example, an empty messageId yields
        // Optional.emptySingle() instead of an agent call.
        val out = if (!conversationId.isNullOrEmpty() && !messageId.isNullOrEmpty()) {
            messageAgent.markMessageAsRead(ConversationRequest(conversationId), messageId)
        } else {
            Optional.emptySingle<Boolean>()
        }
        return out
    }

    /**
     * Nothing is checked here, and the request and server id go straight to the agent.
     */
    fun execute(request: ConversationRequest, messageServerId: String): Single<Optional<Boolean>> =
        messageAgent.markMessageAsRead(request, messageServerId)

}
