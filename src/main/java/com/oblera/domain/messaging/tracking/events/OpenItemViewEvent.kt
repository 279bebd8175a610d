/*
 * Models the opening of an item view in messaging as an immutable event, with a mutable Builder
 * for assembling one step by step. Callers set fields through chainable setters, each of which
 * returns the same builder, and then call build to copy the current values into a new event. The
 * builder keeps its state after build, so later setter calls followed by another build produce a
 * separate event with the updated values.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Adds tracking extras, a new-conversation flag and a subject to the shared MessagingBaseEvent
 * fields; all three are nullable and default to null.
 */
data class OpenItemViewEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent {
    class Builder : MessagingBaseEventBuilder {
        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var itemId: String? = null
        var itemType: String? = null
        var partnerId: String? = null
        var subject: String? = null
        /**
         * These start at -1, matching the event's defaults, so a value that is never set passes
         * through build unchanged.
         */
        var from: Int = -1
        var status: Int = -1

        override fun build(): OpenItemViewEvent {
            return OpenItemViewEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                subject = subject,
                isNewConversation = isNewConversation,
                from = from,
                extraTrackingData = extraTrackingData,
                status = status
            )
        }

        override fun conversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        override fun from(from: Int) = apply {
            this.from = from
        }

        override fun itemId(itemId: String?) = apply {
            this.itemId = itemId
        }

        override fun itemType(itemType: String?) = apply {
            this.itemType = itemType
        }

        override fun partnerId(partnerId: String?) = apply {
            this.partnerId = partnerId
        }

        override fun subject(subject: String?) = apply {
            this.subject = subject
        }

        override fun isNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation = isNewConversation
        }

        /**
         * This setter overrides nothing in MessagingBaseEventBuilder, so callers reach it only
         * through a reference typed as this Builder, not through the interface.
         */
        fun status(status: Int) = apply {
            this.status = status
        }
    }
}
