/*
 * Starts the ad SDKs as a side effect of construction. The init block calls
 * googleMobileAds.initialize and then jalsalinInitializer.initialize, so creating this object
 * starts both, in that order.
 */
package com.fenlelia.android.saitama.infrastructure.configuration

import android.util.Log

import com.fenlelia.android.saitama.infrastructure.google.GoogleMobileAds
import com.fenlelia.android.saitama.infrastructure.jalsalin.JalsalinInitializer

internal class SaitamaInitializer(
    private val googleMobileAds: GoogleMobileAds,
    private val jalsalinInitializer: JalsalinInitializer
) {

    init {
        internalInit()
    }

    private fun internalInit() {
        Log.d("Saitama", "SaitamaInitializer initializing Google MobileAds ...")
        googleMobileAds.initialize()
        jalsalinInitializer.initialize()
    }
}
