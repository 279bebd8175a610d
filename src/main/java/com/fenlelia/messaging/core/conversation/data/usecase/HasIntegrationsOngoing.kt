/*
 * Reports whether the stored conversation for a request has any integration context entries,
 * reading only the first emission of the database flow.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.firstOrNull

class HasIntegrationsOngoing(private val conversationRepository: ConversationRepository) {
    suspend fun execute(request: ConversationRequest): Boolean {
        val ongoingIntegrations =
            conversationRepository.getConversationFromDatabase(request).firstOrNull()?.integrationContextList
                ?: emptyList()

        // A flow that ends without emitting, or a null conversation, gives an empty list and so
        // false.
        return ongoingIntegrations.isNotEmpty()
    }
}
