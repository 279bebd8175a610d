/*
 * ReserveTrackingEvents subtype that pairs AdTrackingData with a TrackingScreenContext; data class
 * equality compares both fields.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class ActiveAdStatusButtonClickedEvent(
    val data: AdTrackingData,
    val screen: TrackingScreenContext
) : ReserveTrackingEvents()
