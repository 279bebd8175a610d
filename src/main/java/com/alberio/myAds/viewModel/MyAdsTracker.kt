/*
 * Tracks the my-ads list as a screen view each time the view model reports it viewed.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.MyAdsTrackingScreen

class MyAdsTracker(
    private val trackingDispatcher: TrackingDispatcher
) {
    /**
     * The my-ads screen event carries no filter, so every filter is tracked as the same screen.
     */
    fun trackList(filter: MyAdLifecycleStatus) {
        trackingDispatcher.trackScreen(MyAdsTrackingScreen)
    }
}
