/*
 * Declares reads of one stored conversation, looked up by a ConversationRequest or by a local
 * numeric id; each read returns a flow of a nullable model.
 */
package com.fenlelia.messaging.core.conversation.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.Flow

interface ConversationDataSource {
    fun getConversationFromDatabase(request: ConversationRequest): Flow<ConversationModel?>

    fun getConversationFromDatabase(localId: Long): Flow<ConversationModel?>
}
