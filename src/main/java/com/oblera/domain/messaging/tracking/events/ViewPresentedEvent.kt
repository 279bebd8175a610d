/*
 * Describes a messaging screen having been shown, as an immutable event carrying item, partner and
 * conversation identifiers plus tracking extras. Callers can construct it directly, or fill the
 * nested Builder through chained setters and finish with build(). The integer fields from and
 * status hold -1 when no value was given.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class ViewPresentedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val conversationListIds: List<String> = emptyList()
) : MessagingBaseEvent {
    /**
     * Each setter uses apply, so it returns this builder for chaining, and a later call to the
     * same setter overwrites the earlier value.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun from(from: Int) = apply { this.from = from }
        /**
         * Unlike its neighbours this setter is not an override, so it can only be called on a
         * reference typed as ViewPresentedEvent.Builder, not through MessagingBaseEventBuilder.
         */
        fun status(status: Int) = apply { this.status = status}
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun subject(subject: String?) = apply { this.subject = subject }
        override fun isNewConversation(newConversation: Boolean?) = apply { this.isNewConversation = newConversation }
        /**
         * messageId and conversationListIds have no builder field, so a built event keeps their
         * defaults: null and an empty list.
         */
        override fun build(): ViewPresentedEvent {
            return ViewPresentedEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                status = status,
                extraTrackingData = extraTrackingData,
                subject = subject,
                isNewConversation = isNewConversation
            )
        }
    }
}
