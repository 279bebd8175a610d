/*
 * Payload that opens a conversation about an item with a partner, always sending asyncInsert as
 * false.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

class CreateConversationRequest(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String?,
    val message: CreateConversationMessageApiRequest,
) {
    val transferPolicy = CreateConversationTransferPolicyRequest(isAsyncInsert = false)
}
