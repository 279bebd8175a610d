/*
 * Contract for building an ItemInfoDAO from a conversation request plus optional creation data;
 * ItemIdExtractor and ItemTypeIdExtractor implement it.
 */
package com.fenlelia.messaging.core.common.data.utils

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

interface ItemIdFromConversationRequest {
    fun itemId(request: ConversationRequest, createConversationData: CreateConversationData?): ItemInfoDAO
}
