/*
 * Plain carrier of conversation details for ConversationInfo; only partnerId is required, while
 * the item fields, conversationId and customParameters may be null.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.conversation.data.datasource.ConversationInfo

class MessagingConversationInfo(
    override val itemId: String?,
    override val itemType: String?,
    override val conversationId: String?,
    override val partnerId: String,
    override val customParameters: Map<String, String>?,
) : ConversationInfo
