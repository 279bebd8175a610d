/*
 * Carries a received-message tracking event that implements MessagingBaseEvent, adding three
 * optional fields beyond the inherited ones.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Every property has a default, so callers set only what they know: from falls back to -1, status
 * to STATUS_UNDEFINED, and a null isNewConversation stays distinct from false.
 */
data class RtmPartnerReceivedInMessageEvent(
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
) : MessagingBaseEvent
