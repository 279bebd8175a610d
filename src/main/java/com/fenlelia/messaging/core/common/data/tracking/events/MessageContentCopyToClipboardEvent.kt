/*
 * Tracking event for copying message content to the clipboard, plus a fluent builder that gathers
 * fields step by step and turns them into the immutable event. Callers set values through chained
 * methods or the public vars, then call build(). Fields left unset stay null, while from stays at
 * -1 and status stays undefined.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class MessageContentCopyToClipboardEvent (
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status : Int = TrackingEventStatus.STATUS_UNDEFINED,
    val messageContent: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    class Builder : MessagingBaseEventBuilder {
        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        /**
         * Private, unlike the other fields, so it is read through isNewConversation() and written
         * through setNewConversation or the chainable isNewConversation(Boolean?).
         */
        private var isNewConversation: Boolean? = null
        var itemId: String? = null
        var itemType: String? = null
        var messageContent: String? = null
        var messageId: String? = null
        var partnerId: String? = null
        var subject: String? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED

        /**
         * Declared without override, so the messageContent, messageId and status setters belong to
         * this builder type rather than to the base builder interface.
         */
        fun messageContent(messageContent: String?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.messageContent = messageContent
        }
        fun messageId(messageId: String?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.messageId = messageId
        }
        fun status(status: Int): MessageContentCopyToClipboardEvent.Builder = apply {
            this.status = status
        }

        fun isNewConversation(): Boolean? = isNewConversation

        /**
         * Returns Unit, so unlike the other setters it cannot be chained; the overridden
         * isNewConversation(Boolean?) sets the same field and returns the builder.
         */
        fun setNewConversation(isNewConversation: Boolean?) {
            this.isNewConversation = isNewConversation
        }

        /**
         * Copies the builder's current values into a new event on every call, so the builder can
         * be changed and built again without altering events already built.
         */
        override fun build(): MessageContentCopyToClipboardEvent = MessageContentCopyToClipboardEvent(
            messageId = messageId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            messageContent = messageContent,
            isNewConversation = isNewConversation,
            extraTrackingData = extraTrackingData,
            subject = subject
        )

        override fun conversationId(conversationId: String?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.conversationId = conversationId
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.extraTrackingData = extraTrackingData
        }

        /**
         * Each overridden setter stores its argument, null included, and returns this builder
         * through apply so calls can be chained.
         */
        override fun from(from: Int): MessageContentCopyToClipboardEvent.Builder = apply { this.from = from }

        override fun itemId(itemId: String?): MessageContentCopyToClipboardEvent.Builder = apply { this.itemId = itemId }

        override fun itemType(itemType: String?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.itemType = itemType
        }

        override fun partnerId(partnerId: String?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.partnerId = partnerId
        }

        override fun subject(subject: String?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.subject = subject
        }

        override fun isNewConversation(isNewConversation: Boolean?): MessageContentCopyToClipboardEvent.Builder = apply {
            this.isNewConversation = isNewConversation
        }

    }
}
