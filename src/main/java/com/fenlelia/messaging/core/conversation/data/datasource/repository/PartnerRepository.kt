/*
 * Serves partner lookups by passing each request unchanged to one DAO.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.GetPartnerDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class PartnerRepository(
    private val partnerDAO: GetPartnerDAO,
) {
    fun getPartner(request: ConversationRequest) = partnerDAO.execute(request)

    fun getPartnerFromConversationId(conversationId: Long) = partnerDAO.getPartnerFromConversationId(
        conversationId,
    )

    /**
     * This overload of getPartner takes a local id instead of a ConversationRequest, and both
     * overloads go to execute.
     */
    fun getPartner(localId: Long) = partnerDAO.execute(localId)
}
