/*
 * Immutable messaging event for a dismissed notification; the identifier strings default to null,
 * and from and status default to -1.
 */
package com.oblera.domain.messaging.tracking.events

data class NotificationDismissedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1
) : MessagingBaseEvent
