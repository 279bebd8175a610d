/*
 * Asks an optional ConversationHeaderProvider for a conversation's header. Every outcome without a
 * model becomes null: no provider, a null result, or a thrown error.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.ui.utils.ConversationHeaderProvider
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel
import java.util.concurrent.CancellationException

class GetConversationHeaderUseCase(
    private val conversationHeaderProvider: ConversationHeaderProvider?,
) {

    suspend fun execute(
        conversationItem: ConversationItem?,
        conversationId: String?,
        partnerId: String?,
    ): ConversationHeaderModel? {
        return try {
            conversationHeaderProvider?.provideConversationHeaderModel(
                conversationItem = conversationItem,
                partnerId = partnerId,
                conversationId = conversationId,
            )
        } catch (e: Throwable) {
            // Only cancellation is rethrown, so the coroutine still stops; any other error is
            // swallowed and the header is just absent.
            if (e is CancellationException) throw e
            null
        }
    }
}
