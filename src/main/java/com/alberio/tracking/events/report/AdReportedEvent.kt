/*
 * Immutable TrackingEvent that holds an ad id, an integer complainType and a ReportScreenContext.
 */
package com.alberio.tracking.events.report

import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.tracking.TrackingEvent

data class AdReportedEvent(
    val adId: String,
    val complainType: Int,
    val reportScreenContext: ReportScreenContext
) : TrackingEvent
