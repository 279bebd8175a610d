/*
 * Records a user's click on an information area as an immutable messaging tracking event. The
 * event carries message, item, partner and conversation identifiers alongside the area's title,
 * content and expand-button text. Callers fill a mutable Builder through chained setters, then
 * call build(), which copies the builder's current values into the event. Fields left unset keep
 * defaults that mirror the constructor's own: null for optional values, -1 for from and
 * STATUS_UNDEFINED for status. Seven properties come from MessagingBaseEvent and the Builder
 * implements MessagingBaseEventBuilder, so the common fields can be set through those interfaces.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * As a data class, its equality, hashCode and copy cover all thirteen constructor properties,
 * including the info-area text fields.
 */
data class InfoAreaClickedEvent(
    /**
     * The message id attached to the action
     */
    override val messageId: String? = null,
    /**
     * The item type
     */
    override val itemType: String? = null,
    /**
     * The item id
     */
    override val itemId: String? = null,
    /**
     * The counterpart id
     */
    override val partnerId: String? = null,
    /**
     * The conversation id
     */
    override val conversationId: String? = null,
    /**
     * The view (screen) of the message
     */
    override val from: Int = -1,
    /**
     * The status of the action
     */
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    /**
     * The information area title
     */
    val infoAreaTitle: String? = null,
    /**
     * The information area content
     */
    val infoAreaContent: String? = null,
    /**
     * The text of the expand button when displaying the information area content.
     */
    val infoAreaShowMoreText: String? = null,
    /**
     * Extra tracking data
     */
    val extraTrackingData: ExtraTrackingData? = null,
    /**
     * Is new conversation
     */
    val isNewConversation: Boolean? = null,
    /**
     * The subject of the conversation
     */
    val subject: String? = null
) : MessagingBaseEvent {

    /**
     * Every setter changes this one instance and returns it, so a builder reused after build()
     * still holds the earlier values. For example, a second event built after calling only
     * status(2) repeats the previous messageId.
     */
    class Builder : MessagingBaseEventBuilder {

        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from = -1
        var status = TrackingEventStatus.STATUS_UNDEFINED
        var infoAreaTitle: String? = null
        var infoAreaContent: String? = null
        var infoAreaShowMoreText: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null
        var messageContent: String? = null

        fun infoAreaContent(infoAreaContent: String?) = apply {
            this.infoAreaContent = infoAreaContent
        }

        fun infoAreaShowMoreText(infoAreaShowMoreText: String?) = apply {
            this.infoAreaShowMoreText = infoAreaShowMoreText
        }

        fun infoAreaTitle(infoAreaTitle: String?) = apply {
            this.infoAreaTitle = infoAreaTitle
        }

        fun messageId(messageId: String?) = apply {
            this.messageId = messageId
        }

        fun status(status: Int) = apply {
            this.status = status
        }

        /**
         * Arguments are positional and must follow the constructor's parameter order. Many
         * neighbouring parameters are String?, so a swap would still compile but put values in the
         * wrong fields.
         */
        override fun build(): InfoAreaClickedEvent {
            return InfoAreaClickedEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                infoAreaTitle,
                infoAreaContent,
                infoAreaShowMoreText,
                extraTrackingData,
                isNewConversation,
                subject
            )
        }

        /**
         * Declaring Builder rather than the interface as the return type keeps chains on the
         * concrete builder, so infoAreaTitle() can follow conversationId().
         */
        override fun conversationId(conversationId: String?): Builder {
            return apply { this.conversationId = conversationId }
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            return apply { this.extraTrackingData = extraTrackingData }
        }

        override fun from(from: Int): Builder {
            return apply { this.from = from }
        }

        override fun itemId(itemId: String?): Builder {
            return apply { this.itemId = itemId }
        }

        override fun itemType(itemType: String?): Builder {
            return apply { this.itemType = itemType }
        }

        override fun partnerId(partnerId: String?): Builder {
            return apply { this.partnerId = partnerId }
        }

        override fun subject(subject: String?): Builder {
            return apply { this.subject = subject }
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            return apply { this.isNewConversation = isNewConversation }
        }
    }
}
