package com.oblera.domain.messaging.repositories.source

/**
 * Contains information basic of an conversation,
 * must be to allow us to create or obtain the conversationItem data
 */
class MessagingConversationInfo constructor(
        override val itemId: String?,
        override val itemType: String?,
        override val conversationId: String?,
        override val partnerId: String,
        override val customParameters: Map<String, String>?) : ConversationInfo
