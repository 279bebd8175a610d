/*
 * Describes a message-forwarding tracking event as a data class. The base fields default to null,
 * -1 or STATUS_UNDEFINED, while senderType, isModified, isUserMessage and targetConversations have
 * no defaults and must always be supplied.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.conversation.data.model.SenderType

data class ForwardMessageEvent(
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    override val from: Int = -1,
    override val conversationId: String? = null,
    override val partnerId: String? = null,
    override val itemId: String? = null,
    override val itemType: String? = null,
    override val messageId: String? = null,
    val senderType: SenderType,
    val isModified: Boolean,
    val isUserMessage: Boolean,
    val targetConversations: List<String>
) : MessagingBaseEvent
