/*
 * Passes through the repository's database flow for one conversation request; the emitted model is
 * nullable, so collectors must handle a missing conversation.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.Flow

/**
 * The internal constructor limits creation to this module.
 */
class LoadConversationFromDatabase internal constructor(private val conversationRepository: ConversationRepository) {
    fun execute(request: ConversationRequest): Flow<ConversationModel?> {
        return conversationRepository.getConversationFromDatabase(request)
    }
}
