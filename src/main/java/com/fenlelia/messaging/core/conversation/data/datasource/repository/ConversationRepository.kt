/*
 * Reads one conversation from the local database as a Flow that may emit null. It can look the
 * conversation up either by a request or by a local numeric ID, and both overloads forward to
 * ConversationDataSource.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.Flow

/**
 * The class and both methods are open, so a subclass can override either lookup.
 */
@Mockable
open class ConversationRepository(
    private val conversationDataSource: ConversationDataSource,
) {

    open fun getConversationFromDatabase(request: ConversationRequest): Flow<ConversationModel?> {
        return conversationDataSource.getConversationFromDatabase(request)
    }

    open fun getConversationFromDatabase(localConversationId: Long): Flow<ConversationModel?> {
        return conversationDataSource.getConversationFromDatabase(localConversationId)
    }
}
