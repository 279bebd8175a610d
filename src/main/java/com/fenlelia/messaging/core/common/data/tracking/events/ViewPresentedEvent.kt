/*
 * Defines an immutable tracking-event record that implements MessagingBaseEvent and carries a list
 * of conversation ids. A nested mutable Builder collects most of its fields through chained
 * setters and builds the record in one call. The Builder's defaults match the constructor's, so an
 * unset field reaches the event unchanged.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * conversationListIds defaults to an empty list rather than null, so readers can iterate it
 * without a null check.
 */
data class ViewPresentedEvent(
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
    val conversationListIds: List<String> = emptyList()
) : MessagingBaseEvent {

    /**
     * The Builder has no field for messageId or conversationListIds, so those two values can only
     * be set through the constructor or copy().
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * -1 mirrors the constructor default, so an event built without calling from() still
         * carries -1.
         */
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
         * Like the other setters this returns the Builder for chaining, but it overrides no
         * interface member.
         */
        fun status(status: Int) = apply { this.status = status }

        /**
         * Only the nine Builder fields are passed here, so a built event always has messageId null
         * and an empty conversationListIds.
         */
        override fun build() = ViewPresentedEvent(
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
