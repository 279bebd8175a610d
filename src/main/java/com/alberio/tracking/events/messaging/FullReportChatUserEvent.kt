/*
 * Holds ReportChatUserEvent's two fields plus AdTrackingData, all non-null, as one TrackingEvent.
 */
package com.alberio.tracking.events.messaging

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

data class FullReportChatUserEvent(
    val adId: String,
    val surveyAnswer: String,
    val adTrackingData: AdTrackingData
) : TrackingEvent
