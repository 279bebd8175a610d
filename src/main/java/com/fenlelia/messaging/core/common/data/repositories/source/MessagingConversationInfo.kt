package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.conversation.data.datasource.ConversationInfo

/**
 * Plain holder implementing ConversationInfo; every getter returns its constructor value
 * unchanged, and only partnerId is required non-null.
 */
class MessagingConversationInfo(
    private val itemId: String?,
    private val itemType: String?,
    private val conversationId: String?,
    private val partnerId: String,
    private val customParameters: Map<String, String>?,
) : ConversationInfo {
    override fun getItemId(): String? = itemId

    override fun getItemType(): String? = itemType

    override fun getConversationId(): String? = conversationId

    override fun getPartnerId(): String = partnerId

    override fun getCustomParameters(): Map<String, String>? = customParameters
}
