/*
 * ReserveTrackingEvents subtype with the same fields as ActiveAdStatusButtonClickedEvent, but as a
 * distinct type, so instances of the two never compare equal.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class ReservedAdStatusButtonClickedEvent(
    val data: AdTrackingData,
    val screen: TrackingScreenContext
) : ReserveTrackingEvents()
