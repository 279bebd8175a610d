/*
 * Defines an immutable tracking-event record that implements MessagingBaseEvent, plus a nested
 * mutable Builder that gathers the same fields through chained setters and creates the record in
 * one build() call. Each Builder field starts at the same default as the matching constructor
 * parameter, so an unset field ends up with the constructor's default.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * As a data class, equality, hashCode and copy() cover all ten constructor fields, and every field
 * has a default, so any subset can be passed by name.
 */
data class UnblockUserEvent(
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

    /**
     * Each setter stores its argument and returns this same Builder through apply, so calls chain,
     * and calling one setter twice keeps only the last value.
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

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun from(from: Int) = apply { this.from = from }
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun subject(subject: String?) = apply { this.subject = subject }
        /**
         * status() has no override modifier, so code holding only a MessagingBaseEventBuilder
         * reference cannot call it, and those events keep STATUS_UNDEFINED.
         */
        fun status(status: Int) = apply { this.status = status }

        /**
         * build() passes no messageId, so every event built here has messageId null. Because the
         * Builder is not cleared, repeated calls make separate events from its current fields.
         */
        override fun build() = UnblockUserEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
}
