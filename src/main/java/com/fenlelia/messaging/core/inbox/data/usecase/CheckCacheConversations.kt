/*
 * Asks the repository whether a conversation is cached for the current user and returns the answer
 * as a Result.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import java.util.concurrent.CancellationException

class CheckCacheConversations(
    private val inboxRepository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    /**
     * Any failure from the user id lookup or the repository becomes Result.failure, except
     * cancellation, which is rethrown.
     */
    suspend fun execute(conversationId: String): Result<Boolean> = try {
        val userId = getUserIdUseCase()
        Result.success(
            inboxRepository.checkCacheConversation(
                userId,
                conversationId
            )
        )
    } catch (error: Throwable) {
        // cancellation must keep propagating to the caller
        if (error is CancellationException) throw error
        Result.failure(error)
    }
}
