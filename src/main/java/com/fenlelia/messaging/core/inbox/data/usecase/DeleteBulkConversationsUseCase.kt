/*
 * Deletes a batch of conversations one after another and reports how many succeeded. All deletes
 * share one random bulk request id, which is sent to the repository and to the tracker. Tracking
 * runs in a fixed order: an executing event, then a bulk event marked completed before any delete
 * runs, then one completed or failed event per conversation. Non-cancellation errors are caught
 * per item, so one failure never stops the rest of the batch.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.BulkDeleteConversationEvent
import com.fenlelia.messaging.core.common.data.tracking.events.DeleteConversationEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.utils.mapError
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import java.util.UUID
import java.util.concurrent.CancellationException

class DeleteBulkConversationsUseCase(
    private val inboxRepository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val tracker: TrackerManager,
) {

    /**
     * Reports the whole batch up front, with its size and whether everything was selected; an
     * empty list gives a count of zero.
     */
    private fun trackBulkDeleteConversationEvent(
        bulkRequestId: String,
        conversationsIds: List<String>,
        isAllSelected: Boolean,
        from: Int,
    ) {
        tracker.trackEvent(
            BulkDeleteConversationEvent(
                from = from,
                status = TrackingEventStatus.STATUS_COMPLETED,
                bulkRequestId = bulkRequestId,
                conversationListIds = conversationsIds,
                numberOfConversations = conversationsIds.size,
                allSelected = isAllSelected,
            )
        )
    }

    suspend fun execute(
        conversationsIds: List<String>,
        isAllSelected: Boolean,
        trackingFrom: Int,
    ): Int {
        // Generated once per call so every delete in the batch carries the same id.
        val bulkRequestId = UUID.randomUUID().toString()
        tracker.trackEvent(
            DeleteConversationEvent(
                from = trackingFrom,
                status = TrackingEventStatus.STATUS_EXECUTING,
            )
        )
        trackBulkDeleteConversationEvent(
            bulkRequestId,
            conversationsIds,
            isAllSelected,
            trackingFrom,
        )
        return conversationsIds.map { conversationId ->
            val result = try {
                // The user id is fetched again for each conversation, inside the try, so a lookup
                // failure only fails that item.
                val userId = getUserIdUseCase()
                val response = inboxRepository.deleteConversation(
                    userId,
                    ConversationRequest(conversationId),
                    bulkRequestId
                )
                // An unsuccessful response is turned into ServerException, which the mapError
                // below rewraps as DeleteConversationException; other errors pass through
                // unchanged.
                if (response.isSuccess.not()) throw ServerException()
                Result.success(Unit)
            } catch (error: Throwable) {
                // cancellation must keep propagating to the caller
                if (error is CancellationException) throw error
                Result.failure(error)
            }.mapError { error -> if (error is ServerException) DeleteConversationException(error) else error }

            // Success and failure are exclusive, so each conversation gets exactly one per-item
            // event.
            if (result.isSuccess) {
                tracker.trackEvent(
                    DeleteConversationEvent(
                        conversationId = conversationId,
                        from = trackingFrom,
                        status = TrackingEventStatus.STATUS_COMPLETED,
                    )
                )
            }
            if (result.exceptionOrNull() != null) {
                tracker.trackEvent(
                    DeleteConversationEvent(
                        conversationId = conversationId,
                        from = trackingFrom,
                        status = TrackingEventStatus.STATUS_FAILED,
                    )
                )
            }

            // Only the successes are counted: e.g. five ids with two failures return 3, after
            // three completed and two failed events.
            return@map result
        }.count { it.isSuccess }
    }
}
