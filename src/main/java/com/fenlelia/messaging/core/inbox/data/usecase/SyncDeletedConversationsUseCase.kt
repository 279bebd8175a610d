package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import kotlinx.coroutines.CancellationException

/**
 * Asks the server which cached conversations no longer exist and removes them from the database.
 */
class SyncDeletedConversationsUseCase(
    private val inboxRepository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun execute(): Result<Unit> = try {
        Result.success(inboxRepository.checkCacheConversations(getUserIdUseCase()))
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Result.failure(error)
    }
}
