/*
 * Blocks or unblocks a user for the session user and reports each attempt to the tracker. execute
 * tracks a start event, runs the chosen helper on the IO dispatcher, then tracks an outcome event.
 * Each helper awaits the session user id, then the first emission of the repository call,
 * rethrowing cancellation and turning other failures into a session or block/unblock exception via
 * mapError.
 */
package com.fenlelia.messaging.core.block.data.usecase

import com.fenlelia.messaging.core.block.data.BlockRepository
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.common.data.exceptions.IntegrationOnGoingException
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.BlockUserEvent
import com.fenlelia.messaging.core.common.data.tracking.events.UnblockUserEvent
import com.fenlelia.messaging.core.common.data.usecase.GetSessionUserId
import com.fenlelia.messaging.core.common.utils.mapError
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import java.util.concurrent.CancellationException

class BlockUseCase(
    private val blockRepository: BlockRepository,
    private val getUserId: GetSessionUserId,
    private val tracker: TrackerManager,
) {
    /**
     * The event class follows isBlock; byHeader becomes the event position and is the trackingFrom
     * value passed by execute.
     */
    private fun trackEvent(isBlock: Boolean, partnerId: String, byHeader: Int, actionId: Int) {
        if (isBlock) {
            tracker.trackEvent(
                BlockUserEvent(
                    partnerId = partnerId,
                    position = byHeader,
                    actionId = actionId,
                ),
            )
        } else {
            tracker.trackEvent(
                UnblockUserEvent(
                    partnerId = partnerId,
                    position = byHeader,
                    actionId = actionId,
                ),
            )
        }
    }

    // Session errors are passed through; anything else becomes a block/unblock error.
    internal fun mapError(error: Throwable, isBlock: Boolean): Throwable {
        // For example, a network error while blocking becomes a fresh BlockUserException with no
        // cause attached.
        return when (error) {
            is LoginRequiredException -> error
            is IntegrationOnGoingException -> error
            else -> if (isBlock) BlockUserException() else UnblockUserException()
        }
    }

    private suspend fun unblock(blockedUserId: String): Result<BlockUserDTO> = try {
        // awaitFirst suspends until the repository stream emits once; an empty or failing stream
        // lands in the catch below.
        Result.success(blockRepository.unblockUser(getUserId().await(), blockedUserId).awaitFirst())
    } catch (error: Throwable) {
        // Cancellation must propagate instead of being wrapped as a failure
        if (error is CancellationException) throw error
        Result.failure(error)
    }.mapError { error -> mapError(error, false) }

    private suspend fun block(blockedUserId: String): Result<BlockUserDTO> = try {
        // Same flow as unblock, with errors mapped as a block failure.
        Result.success(blockRepository.blockUser(getUserId().await(), blockedUserId).awaitFirst())
    } catch (error: Throwable) {
        // Cancellation must propagate instead of being wrapped as a failure
        if (error is CancellationException) throw error
        Result.failure(error)
    }.mapError { error -> mapError(error, true) }

    suspend fun execute(blockedUserId: String, isBlock: Boolean, trackingFrom: Int): Result<Unit> {
        // Action id 5 is tracked before the call, so it is sent even if the call fails or is
        // cancelled.
        trackEvent(isBlock, blockedUserId, trackingFrom, 5)
        val result = withContext(Dispatchers.IO) {
            if (!isBlock) {
                unblock(blockedUserId)
            } else {
                block(blockedUserId)
            }
        }
        // Success and failure are exclusive, so exactly one of action ids 6 or 7 follows a
        // completed call.
        if (result.isSuccess) {
            trackEvent(isBlock, blockedUserId, trackingFrom, 6)
        }
        if (result.exceptionOrNull() != null) {
            trackEvent(isBlock, blockedUserId, trackingFrom, 7)
        }
        // The BlockUserDTO is dropped; callers see only success or the mapped error.
        return result.map { }
    }
}
