/*
 * Removes a conversation's message template list through the update DAO, but only when the use
 * case was built with the active flag set, and reports the outcome as a Result instead of
 * throwing.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.concurrent.CancellationException

/**
 * Class to remove message template list from conversation database
 *
 * @property updateConversationDAO
 * @property isActiveMessageTemplate
 */
class RemoveMessageTemplateList(
    private val updateConversationDAO: UpdateConversationDAO,
    private val isActiveMessageTemplate: Boolean,
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(conversationRequest: ConversationRequest): Result<Boolean> {
        return try {
            // With the flag off the DAO is never called and the result is success(false);
            // otherwise the DAO's own Boolean is passed through.
            val messageTemplateRemoved = if (!isActiveMessageTemplate) {
                false
            } else {
                updateConversationDAO.removeMessageTemplateList(conversationRequest)
            }
            Result.success(messageTemplateRemoved)
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; every other throwable becomes
            // a failure.
            throw cancellationException
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
