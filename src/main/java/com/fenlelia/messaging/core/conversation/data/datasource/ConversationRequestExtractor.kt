package com.fenlelia.messaging.core.conversation.data.datasource

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * A conversation id takes precedence; the item type, item id and partner id are used only without
 * one. Throws if neither is set.
 */
fun <R> ConversationRequest.extract(
    onConversationId: (conversationId: String) -> R,
    onItemTypeAndItemIdAndPartnerId: (itemType: String, itemId: String, partnerId: String) -> R,
): R = when {
    hasConversationId -> {
        onConversationId(conversationId!!)
    }

    hasItemTypeItemIdAndPartnerId -> {
        val itemType = itemType!!
        val itemId = itemId!!
        val partnerId = partnerId!!
        onItemTypeAndItemIdAndPartnerId(
            itemType,
            itemId,
            partnerId,
        )
    }

    else -> error("Empty ConversationRequest")
}

/**
 * The same choice for callers that hand in one callback per branch; empty() answers a request
 * that has neither a conversation id nor an item type, item id and partner id.
 */
object ConversationRequestExtractor {
    interface Callback<T> {
        fun empty(): T
        fun execute(conversationId: String): T
        fun execute(itemType: String, itemId: String, partnerId: String): T
    }
}
