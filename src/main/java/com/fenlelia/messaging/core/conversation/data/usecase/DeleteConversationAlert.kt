/*
 * Deletes one conversation alert for the current user and reports the repository's Boolean answer,
 * or any error, as a Result. The user id comes from GetUserIdUseCase on each call.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationAlertRepository
import java.util.concurrent.CancellationException

class DeleteConversationAlert(
    private val conversationAlertRepository: ConversationAlertRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend operator fun invoke(conversationId: String, alertId: String): Result<Boolean> = try {
        Result.success(
            conversationAlertRepository.deleteAlert(
                userId = getUserIdUseCase(),
                conversationId = conversationId,
                alertId = alertId,
            )
        )
    } catch (e: Throwable) {
        // Cancellation must propagate instead of being wrapped as a failure
        if (e is CancellationException) throw e
        // Errors from the user id lookup land here too, so a failed lookup gives Result.failure
        // instead of throwing.
        Result.failure(e)
    }
}
