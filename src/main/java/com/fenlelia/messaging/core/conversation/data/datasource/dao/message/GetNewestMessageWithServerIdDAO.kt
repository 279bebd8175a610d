/*
 * Fetches the newest message that has a server id for one conversation. The query is chosen from
 * the ConversationRequest in the same order as the list readers: the conversation id first, then
 * the item type, item id and partner id triple. Otherwise error throws.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class GetNewestMessageWithServerIdDAO(
    private val messagesDao: MessagingMessageDAO
) {

    suspend fun execute(request: ConversationRequest): MessageModel? =
        when {
            request.hasConversationId ->
                messagesDao.getNewestMessageWithServerIdFromConversationServerId(
                    request.conversationId!!
                )
            request.hasItemTypeItemIdAndPartnerId -> {
                messagesDao.getNewestMessageWithServerIdFromConversationInfo(
                    request.itemType!!,
                    request.itemId!!,
                    request.partnerId!!
                )
            }
            else -> error("Empty ConversationRequest")
        }
}
