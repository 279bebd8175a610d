/*
 * Holds the tracking data for an info-area-seen event as an immutable data class, and assembles it
 * through a nested mutable builder. Callers chain setters, each of which stores one field and
 * returns the same builder. They then call build, which copies the builder's current fields into a
 * new event. Unset values stay null, while from and status fall back to -1 in both the constructor
 * and the builder.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class InfoAreaSeenEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val infoAreaTitle: String? = null,
        val infoAreaContent: String? = null,
        val infoAreaShowMoreText: String? = null,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null) : MessagingBaseEvent {

    /**
     * Adds setters of its own for the info-area fields, messageId and status. One builder can be
     * reused, because build reads the fields without resetting them.
     */
    class Builder : MessagingBaseEventBuilder {

        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * Starts at -1 to match the event constructor default, so an unset from gives the same
         * value on both paths.
         */
        var from: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var messageContent: String? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null

        /**
         * Status and the fields below have setters that do not override anything, so they are
         * reached only through this class's own methods or its public properties.
         */
        var status: Int = -1
        var messageId: String? = null
        var infoAreaTitle: String? = null
        var infoAreaContent: String? = null
        var infoAreaShowMoreText: String? = null

        /**
         * Overrides return the concrete builder type, so a chain can go on to setters declared
         * only here, such as infoAreaTitle.
         */
        override fun itemType(itemType: String?): InfoAreaSeenEvent.Builder {
            this.itemType = itemType
            return this
        }

        override fun itemId(itemId: String?): InfoAreaSeenEvent.Builder {
            this.itemId = itemId
            return this
        }

        override fun partnerId(partnerId: String?): InfoAreaSeenEvent.Builder {
            this.partnerId = partnerId
            return this
        }

        override fun conversationId(conversationId: String?): InfoAreaSeenEvent.Builder {
            this.conversationId = conversationId
            return this
        }

        override fun from(from: Int): InfoAreaSeenEvent.Builder {
            this.from = from
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): InfoAreaSeenEvent.Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun subject(subject: String?): InfoAreaSeenEvent.Builder {
            this.subject = subject
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): InfoAreaSeenEvent.Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        fun messageId(messageId: String?): InfoAreaSeenEvent.Builder {
            this.messageId = messageId
            return this
        }

        fun infoAreaTitle(infoAreaTitle: String?): InfoAreaSeenEvent.Builder {
            this.infoAreaTitle = infoAreaTitle
            return this
        }

        fun infoAreaContent(infoAreaContent: String?): InfoAreaSeenEvent.Builder {
            this.infoAreaContent = infoAreaContent
            return this
        }

        fun infoAreaShowMoreText(infoAreaShowMoreText: String?): InfoAreaSeenEvent.Builder {
            this.infoAreaShowMoreText = infoAreaShowMoreText
            return this
        }

        fun status(status: Int): InfoAreaSeenEvent.Builder {
            this.status = status
            return this
        }

        /**
         * Each call makes a new event from the fields as they are now, and later setter calls
         * affect only the next build. For example, status(3).build() gives status 3, while a build
         * with no setters gives -1 for from and status and null for every other field.
         */
        override fun build(): InfoAreaSeenEvent {
            return InfoAreaSeenEvent(
                    messageId = messageId,
                    itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    from = from,
                    status = status,
                    infoAreaTitle = infoAreaTitle,
                    infoAreaContent = infoAreaContent,
                    infoAreaShowMoreText = infoAreaShowMoreText,
                    extraTrackingData = extraTrackingData,
                    isNewConversation = isNewConversation,
                    subject = subject
            )
        }
    }
}
