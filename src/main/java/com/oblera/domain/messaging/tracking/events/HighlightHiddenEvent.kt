/*
 * Holds the fields of a messaging tracking event in an immutable value, and supplies a mutable
 * fluent builder to fill it. Callers chain setter calls on Builder in any order. Each call assigns
 * one field and returns the same builder. build then copies the collected values into a new
 * HighlightHiddenEvent. Fields never set keep their defaults: null for the nullable values and -1
 * for from, status and viewType. The builder's state stays in place after build, so a reused
 * builder carries earlier values into the next event.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Seven properties override MessagingBaseEvent, while viewType, extraTrackingData,
 * isNewConversation and subject belong to this event alone; as a data class, events with equal
 * fields compare equal.
 */
data class HighlightHiddenEvent(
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
     * Each setter returns this same instance typed as Builder, so one chain can mix the overriding
     * setters with status and viewType.
     */
    class Builder : MessagingBaseEventBuilder {
        /**
         * These are public vars, so callers may also assign them directly instead of calling the
         * setters; build reads whatever values they hold when it is called.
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
         * Lacks override, so this setter, like viewType, can be reached only through a reference
         * typed as Builder and not through MessagingBaseEventBuilder.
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
        override fun build(): HighlightHiddenEvent = HighlightHiddenEvent(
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
