/*
 * Holds the data of a messaging tracking event for opening a partner profile, with an immutable
 * data class and a mutable fluent Builder. A caller chains setters on Builder, each of which
 * stores one value and returns the same instance, then calls build to copy the stored fields into
 * a new event. Beyond the shared interface fields, source records where the profile is opened
 * from. The Builder's defaults match the constructor's: null for the optional fields, -1 for from
 * and status, and 3 for source.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * @property source represents the part of the app the partner profile will open from.
 * @property extraTrackingData Optional additional data that supports the tracking of events.
 */
data class OpenPartnerProfileEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val source: Int = 3,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent {

    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = -1
        /**
         * This matches the constructor's default of 3, so an event built without calling source
         * carries the same value as one made with the no-argument constructor.
         */
        var source: Int = 3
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
         * The missing override modifier shows that MessagingBaseEventBuilder has no status method,
         * so only code holding this concrete Builder can change status from -1.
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

        /**
         * @param source represents the part of the app the partner profile will open from.
         */
        fun source(source: Int): Builder {
            // Like status, this setter is not part of MessagingBaseEventBuilder, so code that
            // holds only the interface type cannot reach it.
            this.source = source
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        /**
         * The arguments are named, so their order does not matter; messageId is not passed, so
         * every built event has a null messageId.
         */
        override fun build() = OpenPartnerProfileEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            subject = subject,
            isNewConversation = isNewConversation,
            from = from,
            source = source,
            extraTrackingData = extraTrackingData,
            status = status
        )
    }
}
