/*
 * Single callback receiving each event together with the ad view that raised it.
 */
package com.jalsalin.fuseappsdk.ads

interface FuseAdViewListener {
    fun onEvent(adView: FuseAdView, event: FuseAdViewEvent)
}
