/*
 * A required partner id plus optional item, conversation and custom parameters.
 */
package com.fenlelia.messaging.core.conversation.data.datasource

interface ConversationInfo {
    val partnerId: String
    val itemType: String?
    val itemId: String?
    val conversationId: String?
    val customParameters: Map<String, String>?
}
