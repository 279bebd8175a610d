/*
 * Fetches the messages for a stored conversation. It either reloads the whole message list or asks
 * only for messages after the newest one that already has a server id. The conversation is read
 * once from the repository flow, and the DAO supplies that anchor id. The value of whichever agent
 * call is chosen becomes the Boolean result.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetNewestMessageWithServerIdDAO
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.firstOrNull

class GetNewMessages(
        private val messagingAgent: MessagingAgent,
        private val conversationRepository: ConversationRepository,
        private val newestMessageWithServerIdDAO: GetNewestMessageWithServerIdDAO,
) {

    suspend fun execute(request: ConversationRequest): Result<Boolean> =
            requireCatching {
                // Only the first emission is taken. With no stored conversation the result is
                // false and no agent call is made.
                val conversation = conversationRepository.getConversationFromDatabase(request).firstOrNull()
                        ?: return@requireCatching false
                // A missing page hash also calls for a full load of the message list
                val noPageHash = conversation.pageHash.isNullOrBlank()
                val serverId = newestMessageWithServerIdDAO.execute(request)?.messageServerId
                // For example, a message with a server id but a blank page hash still takes the
                // full-load branch.
                if (serverId.isNullOrBlank() || noPageHash) {
                    messagingAgent.initialiseConversationMessages(request)
                } else {
                    messagingAgent.getNewMessages(conversation.conversationServerId!!, serverId)
                }
            }
}
