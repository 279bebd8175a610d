/*
 * Contract for ad view behaviours: apply, remove, and the extra height they need.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

internal interface FuseAdViewBehaviourHandler {
    fun apply(adView: FuseAdView)

    fun remove(adView: FuseAdView)

    fun requiredHeight(): Int
}
