/*
 * Tracking event for an edit click on an ad, holding both its ad-action context and its tracking
 * screen context.
 */
package com.alberio.tracking.events.myAds

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent

data class AdEditClickTrackingEvent(
    val adActionScreenContext: AdActionScreenContext,
    val trackingScreenContext: TrackingScreenContext,
) : TrackingEvent
