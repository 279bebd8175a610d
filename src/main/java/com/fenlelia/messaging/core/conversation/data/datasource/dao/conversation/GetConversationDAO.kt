/*
 * Looks up one conversation as a flow of a nullable model, either by its local numeric id or by
 * the keys a ConversationRequest carries.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.Flow

class GetConversationDAO(
    private val conversationDAO: MessagingConversationDAO
) {
    fun execute(localConversationId: Long): Flow<ConversationModel?> {
        return conversationDAO.getConversationFlow(localConversationId)
    }

    /**
     * When both keys are present, the conversation id wins. With neither, error() throws
     * IllegalStateException before any flow is built.
     */
    fun execute(request: ConversationRequest): Flow<ConversationModel?> {
        return when {
            request.hasConversationId -> {
                val conversationId = request.conversationId!!
                conversationDAO.getConversationFlow(conversationId)
            }

            request.hasItemTypeItemIdAndPartnerId -> {
                val itemType = request.itemType!!
                val itemId = request.itemId!!
                val partnerId = request.partnerId!!
                // Arguments go in partner, item type, item id order here, unlike the delete DAO's
                // item, type, partner order.
                conversationDAO.getConversationFlow(
                    partnerId,
                    itemType,
                    itemId
                )
            }

            else -> error("Empty ConversationRequest")
        }
    }
}
