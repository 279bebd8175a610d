/*
 * Removes a conversation and its messages from local storage, picking the key from the request. A
 * conversation id takes precedence, and the item type, item id and partner id are used otherwise.
 * A request with neither throws IllegalStateException.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class DeleteConversationDAO(
    private val messageDAO: MessagingMessageDAO,
    private val conversationDAO: MessagingConversationDAO
) {
    suspend fun execute(request: ConversationRequest) {
        when {
            request.hasConversationId -> {
                val conversationId = request.conversationId!!
                // Messages go first, then the conversation. These are two separate calls, so if
                // the second throws, the messages are already gone.
                messageDAO.deleteMessages(conversationId)
                conversationDAO.deleteConversation(conversationId)
            }

            request.hasItemTypeItemIdAndPartnerId -> {
                val itemType = request.itemType!!
                val itemId = request.itemId!!
                val partnerId = request.partnerId!!

                messageDAO.deleteMessages(itemId, itemType, partnerId)
                conversationDAO.deleteConversation(itemId, itemType, partnerId)
            }

            else -> error("Empty ConversationRequest")
        }
    }
}
