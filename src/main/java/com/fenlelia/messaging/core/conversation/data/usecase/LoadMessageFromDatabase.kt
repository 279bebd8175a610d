package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.Flow

/**
 * Use case for loading messages from database for a given request
 */
class LoadMessageFromDatabase(private val messagingAgent: MessagingAgent) {
    /**
     * loads [MessageModel] from local database
     *
     * @param request [ConversationRequest]
     * @return flow of lists of [MessageModel]
     */
    fun execute(request: ConversationRequest): Flow<List<MessageModel>> = messagingAgent.getMessagesFromDatabase(request)
}
