/*
 * Contract for deriving an item id from a conversation, UI item data or a conversation result, and
 * an ItemInfoDAO from a stanza id.
 */
package com.fenlelia.messaging.core.common.data.utils

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

interface ItemInformationExtractor {
    fun itemId(conversationModel: Conversation): String
    fun itemId(itemDataUi: ItemDataUi): String?
    fun itemId(conversationResult: ConversationResult): String
    fun itemId(stanzaId: String): ItemInfoDAO
}
