/*
 * Maps conversations, requests, UI item data, results and stanza ids to the bare item id, with no
 * type. The request and stanza overloads build an ItemInfoDAO whose second and third fields hold
 * the same id.
 */
package com.fenlelia.messaging.core.common.data.utils

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

class ItemIdExtractor : ItemIdFromConversationRequest, ItemInformationExtractor {

    override fun itemId(conversationModel: Conversation): String = conversationModel.itemId

    override fun itemId(
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): ItemInfoDAO {
        // The creation data is used only when request.hasNoItemId is true, the data is non-null
        // and it reports an item id. In every other case the request's own type and id are used,
        // even when it has none.
        val itemInfoDAO: ItemInfoDAO =
            if (request.hasNoItemId && createConversationData != null && createConversationData.hasItemId()) {
                ItemInfoDAO(
                    createConversationData.itemType,
                    createConversationData.itemId,
                    createConversationData.itemId
                )
            } else {
                ItemInfoDAO(
                    request.itemType,
                    request.itemId,
                    request.itemId
                )
            }
        return itemInfoDAO
    }

    override fun itemId(itemDataUi: ItemDataUi): String? = itemDataUi.id

    override fun itemId(conversationResult: ConversationResult): String =
        conversationResult.itemId

    /**
     * The whole stanza id becomes both ids and the type is null, so nothing is split off.
     */
    override fun itemId(stanzaId: String): ItemInfoDAO =
        ItemInfoDAO(
            itemType = null,
            itemId = stanzaId,
            siteItemId = stanzaId
        )
}
