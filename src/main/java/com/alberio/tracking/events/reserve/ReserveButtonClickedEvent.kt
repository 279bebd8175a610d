/*
 * ReserveTrackingEvents subtype that carries only the ad's String id and a TrackingScreenContext.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext

data class ReserveButtonClickedEvent(
    val adId: String,
    val screen: TrackingScreenContext
) : ReserveTrackingEvents()
