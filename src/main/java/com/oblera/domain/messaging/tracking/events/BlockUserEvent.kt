/*
 * Holds the tracking data recorded when a user is blocked in messaging, as an immutable
 * MessagingBaseEvent, with a mutable Builder that collects fields through chained setters before
 * build() copies them into a new event. from and status default to -1 when unset; every other
 * field defaults to null.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class BlockUserEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    /**
     * Each setter stores its argument and returns the same Builder, so calls chain in any order; a
     * repeated call overwrites the earlier value, and build() may be called again to make another
     * event.
     */
    class Builder : MessagingBaseEventBuilder {
        var subject: String? = null
        var isNewConversation: Boolean? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * -1 matches the event's own default, so unset from and status equal a directly
         * constructed event.
         */
        var from = -1
        var status = -1
        var extraTrackingData: ExtraTrackingData? = null

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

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

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?):
            Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        /**
         * No setter exists for messageId or analyzedMessageId, so events built here always carry
         * null for both.
         */
        override fun build(): BlockUserEvent {
            return BlockUserEvent(
                itemType = this.itemType,
                itemId = this.itemId,
                partnerId = this.partnerId,
                conversationId = this.conversationId,
                from = this.from,
                status = this.status,
                extraTrackingData = this.extraTrackingData,
                isNewConversation = this.isNewConversation,
                subject = this.subject
            )
        }

        /**
         * Without override, status can only be set through a BlockUserEvent.Builder reference, not
         * the MessagingBaseEventBuilder type.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }
    }
}
