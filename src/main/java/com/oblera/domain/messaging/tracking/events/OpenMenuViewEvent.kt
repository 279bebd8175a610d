/*
 * Holds the data of one messaging tracking event, with an immutable data class and a mutable
 * fluent Builder. A caller chains setters on Builder, each of which stores one value and returns
 * the same instance, then calls build to copy the stored fields into a new event. The Builder's
 * defaults match the constructor's: null for the optional fields and -1 for from and status. A
 * Builder that is never changed therefore yields the same event as the no-argument constructor.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * @property extraTrackingData Optional additional data that supports the tracking of events.
 */
data class OpenMenuViewEvent(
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

    /**
     * A Builder keeps its values after build, so reusing one instance for a second event carries
     * over any field that was not set again.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = -1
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

        /**
         * status has no override modifier, so MessagingBaseEventBuilder declares no such method;
         * code that holds only the interface type cannot set it, and it stays -1.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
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

        /**
         * The arguments are named, so their order does not matter; messageId has no setter here
         * and is left at its null default.
         */
        override fun build() = OpenMenuViewEvent(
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
}
