package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import java.util.concurrent.CancellationException

/**
 * Deletes the conversation on the server and from the database; the result tells whether the server
 * deleted it.
 */
class DeleteConversation(
    private val inboxRepository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun execute(request: ConversationRequest): Result<Boolean> = try {
        Result.success(inboxRepository.deleteConversation(getUserIdUseCase(), request, null).isSuccess)
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Result.failure(error)
    }
}
