/*
 * Immutable messaging tracking event implementing MessagingBaseEvent, adding optional extra
 * tracking data, a new-conversation flag and a subject.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every field has a default, so it builds with no arguments; from and status then hold -1 and all
 * others null.
 */
data class RtmPartnerReceivedInMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,

    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent
