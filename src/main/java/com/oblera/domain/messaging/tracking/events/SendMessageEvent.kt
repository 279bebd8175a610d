package com.oblera.domain.messaging.tracking.events

import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

import kotlinx.parcelize.Parcelize

/**
 * Tracking event for a sent message.
 *
 * @property messageId Unique id for the message created.
 * @property itemType Tracked item type.
 * @property conversationId Conversation Id.
 * @property from -1 if not set.
 * @property status Corresponds to the message creation status, -1 if not set.
 * @property messageContent Content of the message.
 * @property hasAttachments States if the message has attachments.
 * @property isNewConversation Flag that determines if a new conversation was created or not.
 * @property subject The subject of the conversation.
 * @property extraTrackingData Extra data used to enrich the events.
 * @property clientMessageId Client generated ID.
 * @property isFirstUserMessage Flag that determines if the message is the first one sent by the user.
 */
@Parcelize
data class SendMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val messageContent: String? = null,
    val hasAttachments: Boolean? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val clientMessageId: String? = null,
    val isFirstUserMessage: Boolean? = null,
) : MessagingBaseEvent, Parcelable
