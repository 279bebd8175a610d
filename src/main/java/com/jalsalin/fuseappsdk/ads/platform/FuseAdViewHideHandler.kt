/*
 * Hides the ad view while applied, and on remove restores the visibility it had when apply ran. A
 * hidden view needs no extra height.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView

internal class FuseAdViewHideHandler : FuseAdViewBehaviourHandler {
    private var originalVisibility: Int = View.VISIBLE

    override fun apply(adView: FuseAdView) {
        originalVisibility = adView.visibility
        adView.visibility = View.GONE
    }

    override fun remove(adView: FuseAdView) {
        adView.visibility = originalVisibility
    }

    override fun requiredHeight(): Int = 0
}
