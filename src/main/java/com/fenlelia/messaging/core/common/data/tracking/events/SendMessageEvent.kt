/*
 * Holds the details of one sent message as an immutable, parcelable tracking event. Unset values
 * default to null, with -1 for from and STATUS_UNDEFINED for status.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so every property type must be
 * one it can write.
 */
@Parcelize
data class SendMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val messageContent: String? = null,
    val hasAttachments: Boolean? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val clientMessageId: String? = null,
    val isFirstUserMessage: Boolean? = null
) : MessagingBaseEvent, Parcelable
