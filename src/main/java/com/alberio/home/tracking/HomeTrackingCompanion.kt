/*
 * Sends the HomeAdClick event through the tracking dispatcher whenever a home ad is clicked.
 */
package com.alberio.home.tracking

import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.home.HomeAdClick

class HomeTrackingCompanion(
    private val trackingDispatcher: TrackingDispatcher
) {

    fun onAdClick() =
        trackingDispatcher.trackEvent(HomeAdClick)
}
