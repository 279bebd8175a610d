/*
 * Tracking event for a deleted ad rate, holding the ad's tracking data and the ad-action screen
 * context.
 */
package com.alberio.tracking.events.myAds

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

data class AdRateDeletedTrackingEvent(
    val adTrackingData: AdTrackingData,
    val screenContext: AdActionScreenContext,
) : TrackingEvent
