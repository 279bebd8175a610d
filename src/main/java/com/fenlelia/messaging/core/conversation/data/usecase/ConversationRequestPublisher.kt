/*
 * Holds the latest ConversationRequest so one side can publish it through
 * updateConversationRequest while others observe or await it.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

class ConversationRequestPublisher {

    private val conversationRequestState = MutableStateFlow<ConversationRequest?>(null)

    /**
     * The initial null is filtered out, so collectors receive nothing until the first update.
     */
    fun conversationRequest(): Flow<ConversationRequest> = conversationRequestState.filterNotNull()

    /**
     * Suspends until a request has been published, then returns the current one.
     */
    suspend fun conversationRequestSuspend(): ConversationRequest? {
        return conversationRequest().firstOrNull()
    }

    fun updateConversationRequest(conversationRequest: ConversationRequest) {
        // StateFlow keeps only the latest value and does not re-emit a value equal to the current
        // one.
        conversationRequestState.value = conversationRequest
    }
}
