/*
 * Holds the fields recorded when an item view is opened, as an immutable data class, with a
 * mutable Builder that collects them step by step. Each builder setter stores its argument and
 * returns the same builder, so calls can be chained in any order before build(), which copies the
 * current values into a new event. Fields left unset keep the constructor's defaults: null, from
 * -1 and status STATUS_UNDEFINED.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Track when a user opens the item view
 */
data class OpenItemViewEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    class Builder : MessagingBaseEventBuilder {

        var itemType: String? = null

        var itemId: String? = null

        var partnerId: String? = null

        var conversationId: String? = null

        var subject: String? = null

        var isNewConversation: Boolean? = null

        var from: Int = -1

        var extraTrackingData: ExtraTrackingData? = null

        var status: Int = TrackingEventStatus.STATUS_UNDEFINED

        override fun itemType(itemType: String?) = apply {
            this.itemType = itemType
        }

        override fun itemId(itemId: String?) = apply {
            this.itemId = itemId
        }

        override fun partnerId(partnerId: String?) = apply {
            this.partnerId = partnerId
        }

        @Suppress("UNUSED")
        override fun conversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }

        override fun subject(subject: String?) = apply {
            this.subject = subject
        }

        @Suppress("UNUSED")
        override fun isNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation = isNewConversation
        }

        @Suppress("UNUSED")
        override fun from(from: Int) = apply {
            this.from = from
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        /**
         * This setter is not part of MessagingBaseEventBuilder, so a caller can set status only
         * through a reference typed as this concrete Builder.
         */
        fun status(status: Int) = apply {
            this.status = status
        }

        /**
         * messageId is not passed here, so every event built this way has a null messageId. Two
         * build() calls with no setter calls between them give separate objects that are equal
         * under data class equality.
         */
        override fun build() = OpenItemViewEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            subject = subject,
            isNewConversation = isNewConversation,
            from = from,
            status = status,
            extraTrackingData = extraTrackingData
        )
    }
}
