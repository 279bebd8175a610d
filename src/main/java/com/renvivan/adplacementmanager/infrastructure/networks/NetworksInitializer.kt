/*
 * Starts the Google Mobile Ads and Facebook Audience Network SDKs once per process, each only when
 * its flag is true. Failures from either SDK are caught and logged as warnings, so initialize does
 * not throw for them and a failing SDK does not stop the other from starting.
 */
package com.renvivan.adplacementmanager.infrastructure.networks

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds

object NetworksInitializer {

    private const val TAG = "NetworksInitializer"

    private var started: Boolean = false

    private fun adSenseInitialization(
        context: Context,
    ) {
        runCatching { MobileAds.initialize(context) }
            .onFailure {
                Log.w(TAG, "AdSense initialization error", it)
            }
    }

    private fun facebookInitialization(
        context: Context
    ) {
        runCatching { AudienceNetworkAds.buildInitSettings(context).initialize() }
            .onFailure {
                Log.w(TAG, "Facebook initialization error", it)
            }
    }

    fun initialize(
        context: Context,
        useAdSense: Boolean,
        useFacebookAudienceNetwork: Boolean
    ) {
        if (!started) {
            // Set before the SDK calls, so every later call only logs, even if it passes different
            // flags or an SDK failed to start.
            started = true
            Log.d(TAG, "Networks initialization launched")

            if (useAdSense) {
                adSenseInitialization(
                    context = context,
                )
            }

            if (useFacebookAudienceNetwork) {
                facebookInitialization(
                    context = context,
                )
            }
        } else {
            Log.d(TAG, "Networks initialization already launched")
        }
    }

}
