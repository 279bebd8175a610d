/*
 * TrackingEvent that carries AdTrackingData instead of a bare ad id, plus the integer
 * complainType, its String label and the ReportScreenContext.
 */
package com.alberio.tracking.events.report

import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

data class FullAdReportedEvent(
    val adInfo: AdTrackingData,
    val complainType: Int,
    val complainTypeLabel: String,
    val reportScreenContext: ReportScreenContext
) : TrackingEvent
