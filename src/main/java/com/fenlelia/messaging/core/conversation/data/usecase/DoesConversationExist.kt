package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.firstOrNull

class DoesConversationExist(
    private val conversationRepository: ConversationRepository,
) {

    /**
     * Executes the conversation retrieval operation.
     *
     * @param request The [ConversationRequest] to use for retrieving the conversation.
     * @return The [ConversationModel] if exists, null otherwise.
     */
    suspend fun execute(
        request: ConversationRequest,
    ): ConversationModel? {
        // Reads only the local database and takes the first emission from the flow. An empty flow
        // gives null, so null does not tell apart "no conversation" from "nothing emitted".
        return conversationRepository.getConversationFromDatabase(request)
            .firstOrNull()
    }
}
