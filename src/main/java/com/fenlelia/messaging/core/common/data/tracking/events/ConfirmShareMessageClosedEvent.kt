/*
 * Tracking event recording how a confirm-share message was closed; messageId, from and status
 * default to null, 0 and completed, so callers pass only identifiers and the action.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * Implements MessagingBaseEvent, so every field except action overrides a shared event property.
 */
data class ConfirmShareMessageClosedEvent(
    override val itemType: String?,
    override val itemId: String?,
    override val partnerId: String?,
    override val conversationId: String?,
    val action: Action,
    override val messageId: String? = null,
    override val from: Int = 0,
    override val status: Int = TrackingEventStatus.STATUS_COMPLETED
) : MessagingBaseEvent {
    /**
     * How the confirm share message was closed.
     */
    enum class Action {
        Dismissed,

        Cancelled,

        Accepted,
    }
}
