package com.oblera.domain.messaging.repositories.source

/**
 * Contains information basic of an conversation,
 * must be to allow us to create or obtain the conversationItem data
 */
interface ConversationInfo {
    /**
     * Only partnerId is non-null; conversation and item identifiers may be absent.
     */
    val conversationId: String?
    val partnerId: String
    val itemType: String?
    val itemId: String?
    val customParameters: Map<String, String>?
}
