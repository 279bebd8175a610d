/*
 * Records message content being copied to the clipboard as a messaging tracking event. Callers
 * chain setters on Builder, each returning the same builder, then call build. build passes the
 * collected values positionally into the data class constructor. Any value never set stays null,
 * or -1 for from and status.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class MessageContentCopyToClipboardEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val messageContent: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    /**
     * build does not reset this builder's fields, so one builder can produce several events, each
     * a snapshot of the values set so far.
     */
    class Builder : MessagingBaseEventBuilder {

        var messageId: String? = null
        var messageContent: String? = null
        /**
         * -1 matches the constructor default, so an event built without calling from or status
         * equals one constructed directly without those arguments.
         */
        var from: Int = -1
        var status: Int = -1
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var conversationId: String? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

            override fun itemType(itemType: String?): Builder = apply {
                this.itemType = itemType
            }

            override fun itemId(itemId: String?): Builder = apply {
                this.itemId = itemId
            }

            override fun partnerId(partnerId: String?): Builder = apply {
                this.partnerId = partnerId
            }

            override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder = apply {
                this.extraTrackingData = extraTrackingData
            }

            /**
             * messageId, messageContent and status have no override, so MessagingBaseEventBuilder
             * does not declare them, and they are reachable only through this Builder type.
             */
            fun messageId(messageId: String?): Builder = apply {
                this.messageId = messageId
            }

            fun messageContent(messageContent: String?): Builder = apply {
                this.messageContent = messageContent
            }

            fun status(status: Int): Builder = apply {
                this.status = status
            }

            override fun subject(subject: String?): Builder = apply {
                this.subject = subject
            }

            override fun from(from: Int): Builder = apply {
                this.from = from
            }

            override fun conversationId(conversationId: String?): Builder = apply {
                this.conversationId = conversationId
            }

            override fun isNewConversation(isNewConversation: Boolean?): Builder = apply {
                this.isNewConversation = isNewConversation
            }

        /**
         * Arguments are positional and must follow the constructor order, not the field order
         * above. Swapping two adjacent String arguments such as itemType and itemId would still
         * compile but would mislabel the event.
         */
        override fun build() = MessageContentCopyToClipboardEvent(
            messageId,
            itemType,
            itemId,
            partnerId,
            conversationId,
            from,
            status,
            messageContent,
            extraTrackingData,
            isNewConversation,
            subject
        )
    }
}
