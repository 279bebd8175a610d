/*
 * Loads a conversation's messages in three steps. The request is updated, the messaging agent
 * initialises messages for that updated request, and then the update runs once more on the result.
 * Errors other than cancellation come back as Result.failure.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.concurrent.CancellationException

@Mockable
open class GetMessages(
    private val messagingAgent: MessagingAgent,
    private val updateConversationRequest: UpdateConversationRequest,
) {
    open suspend fun execute(request: ConversationRequest): Result<ConversationRequest> {
        return try {
            val updatedConversationRequest = updateConversationRequest.execute(request)
            messagingAgent.initialiseConversationMessages(
                updatedConversationRequest,
            )
            // The returned request comes from a second update pass made after initialisation, not
            // from the first one.
            Result.success(
                updateConversationRequest.execute(
                    updatedConversationRequest,
                ),
            )
        } catch (throwable: Throwable) {
            // Cancellation is rethrown here for the same reason, so the coroutine stops.
            if (throwable is CancellationException) throw throwable
            Result.failure(throwable)
        }
    }
}
