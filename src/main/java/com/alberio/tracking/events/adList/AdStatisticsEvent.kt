/*
 * Event carrying an ad's tracking data, its screen contexts and whether the logged user owns the
 * ad; as a data class, its equality covers all four properties, the private one included.
 */
package com.alberio.tracking.events.adList

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

data class AdStatisticsEvent(
    val adInfo: AdTrackingData,
    val adActionScreenContext: AdActionScreenContext,
    private val trackingScreenContext: TrackingScreenContext,
    val adOwnerIsLoggedUser: Boolean,
) : TrackingEvent
