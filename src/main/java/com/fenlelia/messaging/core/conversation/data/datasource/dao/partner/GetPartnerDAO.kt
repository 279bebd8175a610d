/*
 * Wraps MessagingPartnerDAO lookups that each return a Flow emitting the matching partner or null.
 * The argument type picks the query: a String is a userServerId or server conversation id, and a
 * Long is a local row id or local conversation id.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class GetPartnerDAO(private val partnerDao: MessagingPartnerDAO) {
    fun execute(userId: String) = partnerDao.getPartner(userId)
    fun getPartnerFromConversationId(conversationId: Long) =
        partnerDao.getPartnerFromConversationId(conversationId)

    fun execute(localId: Long) = partnerDao.getPartner(localId)
    fun getPartnerFromConversationId(conversationServerId: String) =
        partnerDao.getPartnerFromConversationId(conversationServerId)

    /**
     * A conversation id takes precedence. Otherwise partnerId is matched against userServerId, and
     * a request with neither throws.
     */
    fun execute(request: ConversationRequest) = when {
        request.hasConversationId -> partnerDao.getPartnerFromConversationId(request.conversationId!!)
        request.hasItemTypeItemIdAndPartnerId -> {
            val itemType = request.itemType!!
            val itemId = request.itemId!!
            partnerDao.getPartnerFromPartnerId(request.partnerId!!)
        }

        else -> throw IllegalStateException("Empty ConversationRequest")
    }

}
