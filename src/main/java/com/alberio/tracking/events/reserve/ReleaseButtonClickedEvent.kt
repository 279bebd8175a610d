/*
 * ReserveTrackingEvents subtype that identifies the ad only by its String adId, plus a screen
 * context.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext

data class ReleaseButtonClickedEvent(
    val adId: String,
    val screen: TrackingScreenContext
) : ReserveTrackingEvents()
