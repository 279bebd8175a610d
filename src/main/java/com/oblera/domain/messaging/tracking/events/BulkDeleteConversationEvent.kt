/*
 * Records one request that deletes several conversations as a MessagingBaseEvent; the id list
 * defaults to empty, allSelected to false, and numberOfConversations is kept apart from the list.
 */
package com.oblera.domain.messaging.tracking.events

data class BulkDeleteConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val bulkRequestId: String? = null,
    val conversationListIds: List<String> = emptyList(),
    val numberOfConversations: Int? = null,
    val allSelected: Boolean = false
) : MessagingBaseEvent
