package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * Track when a push message notification is dismissed
 */
data class NotificationDismissedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED
) : MessagingBaseEvent
