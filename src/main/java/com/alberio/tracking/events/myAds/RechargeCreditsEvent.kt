/*
 * Tracking event for a credit recharge, tagged with the screen context it came from.
 */
package com.alberio.tracking.events.myAds

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent

data class RechargeCreditsEvent(
    val trackingScreenContext: TrackingScreenContext,
) : TrackingEvent
