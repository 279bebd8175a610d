/*
 * Defines an immutable record of tracking fields for a messaging event, together with a fluent
 * builder that collects them. Setters on Builder may run in any order. Each one stores a value and
 * hands back the same builder, and build then passes every stored value to the HighlightShownEvent
 * constructor. Unset fields stay null, or -1 for the integer fields from, status and viewType. The
 * builder is not reset by build, so its values persist into any later build call on the same
 * instance.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Seven properties come from MessagingBaseEvent, and the last four are extra fields for this
 * event; data class equality compares all eleven.
 */
data class HighlightShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val viewType: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent {

    /**
     * Setters return the builder itself as Builder, letting a chain move freely between the
     * overriding setters and status or viewType.
     */
    class Builder : MessagingBaseEventBuilder {
        /**
         * Public vars, assignable directly as well as through setters; build takes their values as
         * they stand at that moment.
         */
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = -1
        var viewType: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        /**
         * Without override, status and viewType are not members of MessagingBaseEventBuilder, so
         * they are callable only on a Builder-typed reference.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        fun viewType(viewType: Int): Builder {
            this.viewType = viewType
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        // messageId is left at its default (null)
        override fun build(): HighlightShownEvent = HighlightShownEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            viewType = viewType,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
}
