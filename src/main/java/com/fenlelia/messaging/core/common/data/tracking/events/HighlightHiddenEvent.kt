/*
 * Models a tracking event that carries message, item, partner and conversation identifiers along
 * with view and tracking extras. A mutable Builder collects the values field by field, and its
 * setters return the builder so calls can be chained. build() then copies the collected values
 * into an immutable HighlightHiddenEvent.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * from and viewType default to -1 and status defaults to TrackingEventStatus.STATUS_UNDEFINED. The
 * Builder uses the same defaults, so an unset value means the same whether the event is built
 * directly or through the Builder.
 */
data class HighlightHiddenEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val viewType: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {
    /**
     * The fields are public vars, so they can be set directly as well as through the chaining
     * setters. Each setter uses apply to return this Builder.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var viewType: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }

        override fun itemId(itemId: String?) = apply { this.itemId = itemId }

        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun from(from: Int) = apply { this.from = from }

        /**
         * Unlike the neighbouring setters, status and viewType carry no override. They are not
         * members of MessagingBaseEventBuilder and can be reached only through a
         * HighlightHiddenEvent.Builder reference.
         */
        fun status(status: Int) = apply { this.status = status }

        fun viewType(viewType: Int) = apply { this.viewType = viewType }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) =
            apply { this.extraTrackingData = extraTrackingData }

        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }

        override fun subject(subject: String?) = apply { this.subject = subject }

        /**
         * The builder has no messageId field and build() does not pass one, so every event built
         * here has messageId null.
         */
        override fun build() = HighlightHiddenEvent(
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
