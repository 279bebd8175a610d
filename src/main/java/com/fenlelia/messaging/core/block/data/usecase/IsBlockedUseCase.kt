/*
 * Reports whether the partner is blocked for the current user, and wraps either the answer or any
 * failure in a Result instead of throwing.
 */
package com.fenlelia.messaging.core.block.data.usecase

import com.fenlelia.messaging.core.block.data.BlockRepository
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import java.util.concurrent.CancellationException

class IsBlockedUseCase(
    private val blockRepository: BlockRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun execute(partnerId: String?): Result<Boolean> {
        return try {
            // A null partner gives false without looking up the user id or calling the repository.
            if (partnerId == null) {
                Result.success(false)
            } else {
                val userId = getUserIdUseCase.invoke()
                Result.success(blockRepository.isUserBlocked(userId, partnerId))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates rather than
            // turning into a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
