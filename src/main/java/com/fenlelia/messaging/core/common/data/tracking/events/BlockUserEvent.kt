/*
 * Holds tracking data for a block-user action in an immutable data class that implements
 * MessagingBaseEvent. A nested Builder collects the values through chained setters and then
 * creates the event in build(). Each setter assigns one mutable field and returns the same Builder
 * through apply, so calls can be made in any order before build().
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class BlockUserEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    /**
     * The Builder starts from the same defaults as the constructor: null for the optional fields,
     * -1 for from, and STATUS_UNDEFINED for status.
     */
    class Builder : MessagingBaseEventBuilder {

        var itemId: String? = null
        var itemType: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var extraTrackingData: ExtraTrackingData? = null

        override fun conversationId(conversationId: String?): Builder = apply { this.conversationId = conversationId }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder =
            apply { this.extraTrackingData = extraTrackingData }

        override fun from(from: Int): Builder = apply { this.from = from }

        override fun itemId(itemId: String?): Builder = apply { this.itemId = itemId }

        override fun itemType(itemType: String?): Builder = apply { this.itemType = itemType }

        override fun partnerId(partnerId: String?): Builder = apply { this.partnerId = partnerId }

        override fun subject(subject: String?): Builder = apply { this.subject = subject }

        /**
         * Unlike the other setters, status is not declared in MessagingBaseEventBuilder, so it can
         * only be called through a BlockUserEvent.Builder reference.
         */
        fun status(status: Int): Builder = apply { this.status = status }

        override fun isNewConversation(isNewConversation: Boolean?): Builder =
        apply { this.isNewConversation = isNewConversation }

        /**
         * Copies the Builder's fields into a new event. messageId and analyzedMessageId have no
         * Builder field, so they keep their null defaults. The Builder stays usable afterwards,
         * and a later build() reflects any setters called since.
         */
        override fun build(): BlockUserEvent {
            return BlockUserEvent(
                itemType = this.itemType,
                itemId = this.itemId,
                partnerId = this.partnerId,
                conversationId = this.conversationId,
                subject = this.subject,
                from = this.from,
                isNewConversation = this.isNewConversation,
                extraTrackingData = this.extraTrackingData,
                status = this.status
            )
        }
    }
}
