/*
 * A behaviour handler that changes nothing on the ad view and asks for no extra height.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

internal class FuseAdViewDoNothingHandler : FuseAdViewBehaviourHandler {
    override fun apply(adView: FuseAdView) {
        // No-op
    }

    override fun remove(adView: FuseAdView) {
        // No-op
    }

    override fun requiredHeight(): Int = 0
}
