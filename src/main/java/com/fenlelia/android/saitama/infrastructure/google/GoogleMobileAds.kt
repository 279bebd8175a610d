/*
 * Starts the Google Mobile Ads SDK as the sdkInitialization step of an AbstractSdkInitializer,
 * unless the environment is PLACEHOLDER or the JALSALIN feature flag is on. When it does start, it
 * times the asynchronous MobileAds.initialize call and reports the elapsed milliseconds to
 * advertisingContext from the completion callback.
 */
package com.fenlelia.android.saitama.infrastructure.google

import android.content.Context
import android.util.Log

import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.infrastructure.initializer.AbstractSdkInitializer
import com.google.android.gms.ads.MobileAds

internal class GoogleMobileAds(
    private val context: Context,
    private val environment: Environment,
    private val advertisingContext: AdvertisingContext,
    private val experimentationProvider: ExperimentationProvider
) : AbstractSdkInitializer() {
    override fun sdkInitialization() {
        if (environment == Environment.PLACEHOLDER) {
            Log.d("saitama", "Initializing Google MobileAds Disabled via environment $environment")
        } else {
            // With JALSALIN enabled, the SDK is not started here and advertisingContext never gets
            // a load time.
            if (experimentationProvider.isFeatureEnabled(LibFeatureFlag.JALSALIN)) return
            val initTimeStamp = System.currentTimeMillis()
            Log.d("saitama", "Initializing Google MobileAds")
            MobileAds.initialize(context) {
                Log.d("saitama", "Google MobileAds initialized")
                // If the start is taken at 1000 ms and the callback runs at 1350 ms, this reports
                // 350.
                advertisingContext.googleMobileAdsLoaded(System.currentTimeMillis() - initTimeStamp)
            }
        }
    }
}
