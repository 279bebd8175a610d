/*
 * Tracking event for a finished ad deletion, holding the ad's tracking data, a free-text reason
 * and the ad-action screen context.
 */
package com.alberio.tracking.events.myAds

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

data class AdDeletedTrackingEvent(
    val adTrackingData: AdTrackingData,
    val reason: String,
    val screenContext: AdActionScreenContext,
) : TrackingEvent
