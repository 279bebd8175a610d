/*
 * Groups mapped MessageModel entries with their ConversationResult, along with the
 * storeOldestMessageId flag and a nullable oldestMessageId.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

data class ConversationMessagesDTO(
    val messages: List<MessageModel>,
    val conversationResult: ConversationResult,
    val storeOldestMessageId: Boolean,
    val oldestMessageId: String?,
)
