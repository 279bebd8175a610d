/*
 * Deletes a conversation for the current user and reports each attempt to the tracker. execute
 * first tracks a status-5 event. It then fetches the user id, asks the repository to delete the
 * conversation and wraps the outcome in a Result. finish collapses that Result to Result<Unit> and
 * tracks status 6 on success or 7 on failure. The caller's eventBuilder is applied to every event,
 * so all of them carry its extra fields.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.DeleteConversationEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.inbox.data.InboxRepository

import java.util.concurrent.CancellationException

public class DeleteConversationUseCase(
    private val inboxRepository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val tracker: TrackerManager,
) {

    private fun trackEvent(
        request: ConversationRequest,
        eventBuilder: (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder,
        status: Int,
    ) {
        // Status, partner id and conversation id are set before the caller's builder runs, so that
        // builder can still override any of them.
        val event = DeleteConversationEvent.Builder()
            .status(status)
            .partnerId(request.partnerId)
            .conversationId(request.conversationId)
            .let { eventBuilder(it) }
            .build()

        tracker.trackEvent(event)
    }

    @Suppress("TooGenericExceptionCaught")
    public suspend fun execute(
        request: ConversationRequest,
        eventBuilder: (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder,
    ): Result<Unit> {
        // The start event is sent before any work, so it is recorded even when fetching the user
        // id throws.
        trackEvent(request, eventBuilder, 5)
        val response = try {
            val userId = getUserIdUseCase.invoke()
            val result: DeleteConversationDTO = inboxRepository.deleteConversation(
                userId,
                request,
                null,
            )
            kotlin.Result.success(result)
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stays cancellable instead of turning into
            // an ordinary failure result.
            if (exception is CancellationException) throw exception
            kotlin.Result.failure(exception)
        }
        return finish(request, eventBuilder, response)
    }

    private fun finish(
        request: ConversationRequest,
        eventBuilder: (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder,
        result: Result<DeleteConversationDTO>,
    ): Result<Unit> {
        val reducedResult = result.fold(
            onSuccess = { response ->
                if (response.isSuccess) {
                    kotlin.Result.success(Unit)
                } else {
                    kotlin.Result.failure(DeleteConversationException(Throwable()))
                }
            },
            onFailure = { exception -> kotlin.Result.failure(exception) },
        )
        // Exactly one of these two checks is true, so each call tracks exactly one closing event.
        if (reducedResult.isSuccess) {
            trackEvent(request, eventBuilder, 6)
        }
        if (reducedResult.isFailure) {
            trackEvent(request, eventBuilder, 7)
        }
        return reducedResult
    }
}
