/*
 * Records a bulk conversation deletion for tracking as a MessagingBaseEvent data class. It adds
 * the request id, the affected conversation ids, their count and whether all were selected.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

data class BulkDeleteConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val bulkRequestId: String? = null,
    val conversationListIds: List<String> = emptyList(),
    val numberOfConversations: Int? = null,
    val allSelected: Boolean = false,
) : MessagingBaseEvent
