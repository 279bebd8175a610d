/*
 * Holds the tracking fields of a read message as an immutable value, which a mutable Builder fills
 * step by step before build copies them in. Each setter stores its argument and returns the same
 * Builder, so calls chain in any order. Fields never set keep their defaults: null, or -1 for from
 * and status. Most setters implement MessagingBaseEventBuilder, but messageId, status and
 * messageContent are declared only on this Builder.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class ReadMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val messageContent: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent {
    /**
     * The Builder keeps its own state, so calling build twice gives two equal events, and later
     * setter calls leave events already built unchanged.
     */
    class Builder : MessagingBaseEventBuilder {
        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * -1 matches the event's own default, so an unset from or status builds the same value as
         * the bare constructor.
         */
        var from: Int = -1
        var status: Int = -1
        var messageContent: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        override fun build(): ReadMessageEvent {
            // Arguments are positional and must follow the constructor's order; swapping two
            // String? fields such as itemId and partnerId would still compile.
            return ReadMessageEvent(messageId, itemType, itemId, partnerId, conversationId, from, status, messageContent, extraTrackingData, isNewConversation, subject)
        }

        fun messageId(messageId: String?): Builder {
            this.messageId = messageId
            return this
        }

        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        fun messageContent(messageContent: String?): Builder {
            this.messageContent = messageContent
            return this
        }

        override fun extraTrackingData(trackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = trackingData
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }
    }
}
