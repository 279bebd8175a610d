/*
 * Rebuilds a ConversationRequest from a stored conversation. It combines the conversation's server
 * id, item type and item id with the server user id of its linked partner.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.firstOrNull

class ConversationRequestFromConversationModel(
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase
) {

    suspend fun execute(conversationModel: ConversationModel): ConversationRequest {
        // Only the first emission is taken. If the flow completes without one, the request's
        // partnerId is null.
        val partnerModel: PartnerModel? = loadPartnerFromDatabase.execute(conversationModel.partnerId).firstOrNull()
        return ConversationRequest(
            conversationId = conversationModel.conversationServerId,
            partnerId = partnerModel?.userServerId,
            itemType = conversationModel.itemType,
            itemId = conversationModel.itemId
        )
    }
}
