/*
 * Pairs an ad id with a survey answer as a TrackingEvent.
 */
package com.alberio.tracking.events.messaging

import com.alberio.tracking.TrackingEvent

data class ReportChatUserEvent(
    val adId: String,
    val surveyAnswer: String,
) : TrackingEvent
