/*
 * Describes an open-menu-view tracking event as an immutable data class, built through the nested
 * Builder. Each Builder setter stores its argument in a public var and returns the same Builder
 * via apply, so calls chain in any order and a repeated call overwrites the earlier value; build()
 * then copies every var into the constructor.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class OpenMenuViewEvent(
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

    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * Starts at -1 and status at STATUS_UNDEFINED, matching the constructor defaults, so
         * skipping a setter gives the same value as leaving out the constructor argument.
         */
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var extraTrackingData: ExtraTrackingData? = null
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

        override fun conversationId(conversationId: String?): Builder =
            apply { this.conversationId = conversationId }

        override fun from(from: Int): Builder = apply { this.from = from }

        /**
         * Lacks override, so it can be called only on a reference typed as this concrete Builder,
         * not through a MessagingBaseEventBuilder reference.
         */
        fun status(status: Int): Builder = apply { this.status = status }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder =
            apply { this.extraTrackingData = extraTrackingData }

        override fun isNewConversation(isNewConversation: Boolean?): Builder =
            apply { this.isNewConversation = isNewConversation }

        override fun subject(subject: String?): Builder = apply {
            this.subject = subject
        }

        /**
         * messageId is not passed, so built events always carry null for it; for example
         * Builder().itemId("a").build() gives messageId null, from -1 and status STATUS_UNDEFINED.
         */
        override fun build(): OpenMenuViewEvent {
            return OpenMenuViewEvent(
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
        }
    }
}
