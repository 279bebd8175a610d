package com.alberio.tracking.events.messaging

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

/**
 * Carries the same fields as MessagingTrustSignalsShownEvent plus ad tracking data.
 */
data class FullMessagingTrustSignalsShownEvent(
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
    val onlinePresenceShown: Boolean?,
    val adTrackingData: AdTrackingData
) : TrackingEvent
