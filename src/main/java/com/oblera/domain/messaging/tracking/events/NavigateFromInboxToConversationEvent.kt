/*
 * Builds the tracking event for moving from the inbox into a conversation, step by step through a
 * fluent Builder. Each setter stores its argument in a mutable field and returns the same Builder,
 * so calls can be chained. build then copies those fields into the immutable data class. Fields
 * that are never set keep their defaults: null for strings and objects, and -1 for from and
 * status.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class NavigateFromInboxToConversationEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : MessagingBaseEvent {

    /**
     * The Builder has no messageId field, so build always leaves messageId at its default of null.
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

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        /**
         * This setter has no override modifier, so it is specific to this Builder and not part of
         * MessagingBaseEventBuilder. Callers that hold only the interface type cannot set status.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * Named arguments map each Builder field onto the constructor, so the order of the
         * parameters does not matter. Calling build again creates a new event from the current
         * field values.
         */
        override fun build(): NavigateFromInboxToConversationEvent = NavigateFromInboxToConversationEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                status = status,
                extraTrackingData = extraTrackingData,
                isNewConversation = isNewConversation,
                subject = subject
        )
    }
}
