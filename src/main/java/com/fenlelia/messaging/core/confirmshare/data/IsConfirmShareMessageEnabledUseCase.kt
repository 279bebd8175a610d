/*
 * Decides whether the feature applies to a request: a constructor flag gates it first, then the
 * current user id and the entity id built from the request go to the experiments repository.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ExperimentsRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.concurrent.CancellationException

class IsConfirmShareMessageEnabledUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val experimentsRepository: ExperimentsRepository,
    private val activeConfirmShareMessage: Boolean
) {
    suspend fun execute(request: ConversationRequest): Boolean {
        if (!activeConfirmShareMessage) return false
        val userId = try {
            getUserIdUseCase()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return false
        val entityId = ConfirmShareMessageExperimentKeys.buildEntityId(userId, request)
        return experimentsRepository.isFeatureEnabled(
            ConfirmShareMessageExperimentKeys.FEATURE,
            userId,
            entityId,
            true
        )
    }
}
