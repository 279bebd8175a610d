/*
 * Holds the fields of a messaging tracking event: message, item, partner and conversation
 * identifiers, plus source, status, view type, subject and extra tracking data. An event can be
 * made in two ways. One is the data class constructor with named defaults. The other is the nested
 * Builder, whose chained setters each return the same builder and whose build call copies the
 * collected values into a new event.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * When not given, from and viewType default to -1 and status defaults to
 * TrackingEventStatus.STATUS_UNDEFINED.
 */
data class HighlightShownEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status : Int = TrackingEventStatus.STATUS_UNDEFINED,
        val viewType : Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null,
) : MessagingBaseEvent {

    /**
     * Mutable collector for event fields; its defaults match the event's, so building with no
     * setter called gives the same values as HighlightShownEvent() with no arguments.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null
        var from: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var status  : Int = TrackingEventStatus.STATUS_UNDEFINED
        var viewType  : Int = -1

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun conversationId(conversationId: String?) =
                apply { this.conversationId = conversationId }
        override fun subject(subject: String?) = apply { this.subject = subject }
        override fun isNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation =
                    isNewConversation
        }
        override fun from(from: Int) = apply { this.from = from }
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData =
                    extraTrackingData
        }
        /**
         * status and viewType have no override, so only this builder offers them, not
         * MessagingBaseEventBuilder.
         */
        fun status(status: Int) = apply { this.status = status }
        fun viewType(viewType: Int) = apply { this.viewType = viewType }
        /**
         * Each call creates a new event from the builder's current values, so later setter calls
         * do not change events already built.
         */
        override fun build() = HighlightShownEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                subject = subject,
                isNewConversation = isNewConversation,
                from = from,
                extraTrackingData = extraTrackingData,
                status = status,
                viewType = viewType
        )

    }
}
