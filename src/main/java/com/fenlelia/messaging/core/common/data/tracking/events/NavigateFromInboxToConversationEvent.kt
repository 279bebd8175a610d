/*
 * Records a move from the inbox into a conversation, with optional extra tracking data, a subject
 * and a new-conversation flag.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Represent an event of navigating from the inbox to a conversation.
 */
data class NavigateFromInboxToConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent {

    /**
     * Mutable builder whose setters each assign one field and return the same instance, so calls
     * chain in any order and a later call overwrites an earlier one. Fields left unset reach
     * build() as null, or as -1 for from and status.
     */
    class Builder : MessagingBaseEventBuilder {

        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        /**
         * This setter is not part of MessagingBaseEventBuilder, so it is reachable only through a
         * reference typed as Builder.
         */
        fun status(status: Int) = apply { this.status = status }

        /**
         * Copies the current field values into a new event on every call, so one builder can
         * produce several events. messageId is never passed and stays null.
         */
        override fun build() = NavigateFromInboxToConversationEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject,
        )

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }

        override fun from(from: Int) = apply { this.from = from }

        override fun itemId(itemId: String?) = apply { this.itemId = itemId }

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }

        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }

        override fun subject(subject: String?) = apply { this.subject = subject }

        /**
         * Like the other setters, it returns Builder rather than the interface type, so status can
         * still be chained after it.
         */
        override fun isNewConversation(isNewConversation: Boolean?): Builder = apply { this.isNewConversation = isNewConversation }
    }
}
