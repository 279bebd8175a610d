/*
 * Performs the same mappings as ItemIdExtractor, but the id is the item type directly followed by
 * the item id, with no separator. Stanza ids are split back by taking the first two characters as
 * the type, so a joined id splits back correctly only when the type has two characters.
 */
package com.fenlelia.messaging.core.common.data.utils

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

class ItemTypeIdExtractor : ItemIdFromConversationRequest, ItemInformationExtractor {
    override fun itemId(conversationModel: Conversation): String =
        "${conversationModel.itemType}${conversationModel.itemId}"

    override fun itemId(
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): ItemInfoDAO {
        val itemInfoDAO: ItemInfoDAO =
            if (request.hasNoItemTypeAndItemId && createConversationData != null && createConversationData.hasItemTypeAndItemId()) {
                ItemInfoDAO(
                    createConversationData.itemType,
                    createConversationData.itemId,
                    "${createConversationData.itemType}${createConversationData.itemId}"
                )
            } else {
                ItemInfoDAO(
                    request.itemType,
                    request.itemId,
                    "${request.itemType}${request.itemId}"
                )
            }
        return itemInfoDAO
    }

    override fun itemId(itemDataUi: ItemDataUi): String = "${itemDataUi.type}${itemDataUi.id}"

    override fun itemId(conversationResult: ConversationResult): String {
        return "${conversationResult.itemType}${conversationResult.itemId}"
    }

    override fun itemId(stanzaId: String): ItemInfoDAO {
        // For example, "AB123" gives type "AB", id "123" and keeps "AB123" as the third field. Ids
        // of two characters or fewer get a null type and keep the whole string as the id, so "AB"
        // is not split.
        return if (stanzaId.length > 2) {
            val itemType = stanzaId.substring(0, 2)
            val itemId = stanzaId.substring(2)
            ItemInfoDAO(itemType, itemId, stanzaId)
        } else {
            ItemInfoDAO(
                itemType = null,
                itemId = stanzaId,
                siteItemId = stanzaId
            )
        }
    }
}
