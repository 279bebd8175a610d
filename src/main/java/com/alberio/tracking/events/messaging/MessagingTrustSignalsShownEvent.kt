/*
 * Describes trust signals shown in messaging for an ad as a TrackingEvent data value.
 */
package com.alberio.tracking.events.messaging

import com.alberio.tracking.TrackingEvent

/**
 * Only adId, from and status are required; every other field is nullable, so missing signals stay
 * null.
 */
data class MessagingTrustSignalsShownEvent(
    val messageId: String?,
    val itemType: String?,
    val adId: String,
    val partnerId: String?,
    val conversationId: String?,
    val from: Int,
    val status: Int,
    val amountReviews: Int?,
    val ratingAverage: Double?,
    val replyTime: String?,
    val profilePictureShown: Boolean?,
    val onlinePresenceShown: Boolean?
) : TrackingEvent
