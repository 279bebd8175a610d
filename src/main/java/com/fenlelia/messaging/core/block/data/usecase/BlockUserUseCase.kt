/*
 * Blocks or unblocks a user on behalf of the current user and reports each attempt to tracking.
 * execute resolves the current user id, calls the repository with the block flag, and wraps the
 * outcome in a Result. Around that call it sends an executing event, then a completed or failed
 * one, with the block or unblock event type chosen by the same flag. Failures other than login and
 * integration ones are wrapped into a block- or unblock-specific exception.
 */
package com.fenlelia.messaging.core.block.data.usecase

import com.fenlelia.messaging.core.block.data.BlockRepository
import com.fenlelia.messaging.core.common.data.exceptions.IntegrationOnGoingException
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.BlockUserEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.tracking.events.UnblockUserEvent
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.utils.mapError
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import java.util.concurrent.CancellationException

class BlockUserUseCase(
    private val blockRepository: BlockRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val tracker: TrackerManager
) {

    /**
     * Login and integration exceptions pass through unchanged so callers can still react to them;
     * anything else, such as a ProtocolException from the client, is wrapped in BlockUserException
     * or UnblockUserException depending on the flag.
     */
    private fun Throwable.mapError(block: Boolean) =
        when (this) {
            is LoginRequiredException, is IntegrationOnGoingException -> this
            else -> {
                if (block) BlockUserException(this)
                else UnblockUserException(this)
            }
        }

    /**
     * The caller's eventBuilder is applied after status and partner id are set, so it can add its
     * own fields before build.
     */
    private fun trackEvent(block: Boolean, partnerId: String, eventBuilder: (MessagingBaseEventBuilder.() -> MessagingBaseEventBuilder), status: Int) {
        if (block) {
            tracker.trackEvent(
                BlockUserEvent.Builder()
                    .status(status)
                    .partnerId(partnerId)
                    .let(eventBuilder)
                    .build()
            )
        } else {
            tracker.trackEvent(
                UnblockUserEvent.Builder()
                    .status(status)
                    .partnerId(partnerId)
                    .let(eventBuilder)
                    .build()
            )
        }
    }

    suspend fun execute(blockedUserId: String?, block: Boolean, eventBuilder: (MessagingBaseEventBuilder.() -> MessagingBaseEventBuilder)): Result<Unit> {
        // A null id counts as nothing to do: success is returned without any tracking event or
        // network call.
        if (blockedUserId == null) {
            return Result.success(Unit)
        }
        trackEvent(block, blockedUserId, eventBuilder, TrackingEventStatus.STATUS_EXECUTING)
        val result = try {
            val userId = getUserIdUseCase()
            blockRepository.blockUser(userId, blockedUserId, block)
            Result.success(Unit)
        } catch (e: Throwable) {
            // cancellation is propagated instead of being turned into a failure
            if (e is CancellationException) throw e
            Result.failure(e)
        }.mapError {
            it.mapError(block)
        }
        // Exactly one of these two events fires, since a Result is either a success or carries an
        // exception.
        if (result.isSuccess) trackEvent(block, blockedUserId, eventBuilder, TrackingEventStatus.STATUS_COMPLETED)
        if (result.exceptionOrNull() != null) trackEvent(block, blockedUserId, eventBuilder, TrackingEventStatus.STATUS_FAILED)
        return result
    }
}
