/*
 * Describes a tracking event recording that an info area was seen, holding its title, content and
 * show-more text alongside the shared message, item, partner and conversation fields from
 * MessagingBaseEvent. Callers either construct the data class directly or fill the nested Builder
 * step by step and call build(), which copies each builder field into a new immutable event.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class InfoAreaSeenEvent(override val messageId: String? = null,
                             override val itemType: String? = null,
                             override val itemId: String? = null,
                             override val partnerId: String? = null,
                             override val conversationId: String? = null,
                             override val from: Int = -1,
                             override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
                             val infoAreaTitle: String? = null,
                             val infoAreaContent: String? = null,
                             val infoAreaShowMoreText: String? = null,
                             val extraTrackingData: ExtraTrackingData? = null,
                             val isNewConversation: Boolean? = null,
                             val subject: String? = null) : MessagingBaseEvent {

    /**
     * Mutable, chainable builder: each setter returns the same instance through apply, so calls
     * can come in any order, and a later call for the same field overwrites an earlier one.
     */
    class Builder : MessagingBaseEventBuilder {
        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        /**
         * These defaults for from and status match the constructor defaults, so build() on an
         * untouched builder gives an event equal to InfoAreaSeenEvent() called with no arguments.
         */
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var partnerId: String? = null
        var conversationId: String? = null
        var infoAreaTitle: String? = null
        var infoAreaContent: String? = null
        var infoAreaShowMoreText: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null
        var messageContent : String? = null

        /**
         * These setters have no override modifier, so they exist only on Builder; code holding
         * just a MessagingBaseEventBuilder reference cannot set the info area texts, messageId or
         * status.
         */
        fun infoAreaContent(infoAreaContent: String?) = apply { this.infoAreaContent = infoAreaContent }
        fun infoAreaShowMoreText(infoAreaShowMoreText: String?) = apply { this.infoAreaShowMoreText = infoAreaShowMoreText }
        fun infoAreaTitle(infoAreaTitle: String?) = apply { this.infoAreaTitle = infoAreaTitle }
        fun messageId(messageId: String?) = apply { this.messageId = messageId }
        fun status(status: Int) = apply { this.status = status }

        override fun conversationId(conversationId: String?)= apply { this.conversationId = conversationId }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun from(from: Int) = apply { this.from = from }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun subject(subject: String?) = apply { this.subject = subject }
        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }

        /**
         * Copies the current field values into a new event; the builder stays usable, and later
         * setter calls do not alter events already built.
         */
        override fun build(): InfoAreaSeenEvent {
            return InfoAreaSeenEvent(messageId = this.messageId,
                    itemType = this.itemType,
                    itemId = this.itemId,
                    from = this.from,
                    status = this.status,
                    partnerId = this.partnerId,
                    conversationId = this.conversationId,
                    infoAreaTitle = this.infoAreaTitle,
                    infoAreaContent = this.infoAreaContent,
                    infoAreaShowMoreText = this.infoAreaShowMoreText,
                    extraTrackingData = this.extraTrackingData,
                    isNewConversation = this.isNewConversation,
                    subject = subject)
        }
    }
}
