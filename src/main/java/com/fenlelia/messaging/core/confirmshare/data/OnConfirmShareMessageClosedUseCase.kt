/*
 * Records that the prompt was closed. It first sends a tracker event with the request's
 * identifiers and the action. Then, if a user id can be fetched, it reports an experiment event to
 * the repository. Because the tracker call comes first, it still runs when the user id lookup
 * fails.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ConfirmShareMessageClosedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.ConfirmShareMessageClosedEvent.Action
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ExperimentsRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.concurrent.CancellationException

class OnConfirmShareMessageClosedUseCase(
    private val trackerManager: TrackerManager,
    private val experimentsRepository: ExperimentsRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) {
    suspend fun execute(request: ConversationRequest, action: Action) {
        trackerManager.trackEvent(
            ConfirmShareMessageClosedEvent(
                request.itemType,
                request.itemId,
                request.partnerId,
                request.conversationId,
                action
            )
        )
        val userId = try {
            getUserIdUseCase()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return
        val entityId = ConfirmShareMessageExperimentKeys.buildEntityId(userId, request)
        // Only Accepted maps to the share event; every other action counts as not shared.
        val eventName = when (action) {
            Action.Accepted -> ConfirmShareMessageExperimentKeys.EVENT_MODAL_SHARE
            else -> ConfirmShareMessageExperimentKeys.EVENT_MODAL_DO_NOT_SHARE
        }
        // Arguments go in the order event, entity, user, unlike isFeatureEnabled's order of
        // feature, user, entity.
        experimentsRepository.track(eventName, entityId, userId)
    }
}
