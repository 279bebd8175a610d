/*
 * Hooks AppsFlyer attribution callbacks into the app's analytics. invoke registers one listener on
 * the AppsFlyer library, and every callback is logged. Only a successful conversion on first
 * launch becomes an "Install Attributed" event. On the way, the attribution map is reshaped: media
 * source, campaign and ad group are folded into a nested campaign map, a provider tag is added,
 * and the result is copied into Segment Properties for trackEvent.
 */
package com.fenlelia.android.analytics.appsflyer

import android.content.Context
import android.util.Log
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.TrackingEvent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.Properties

internal class AppsFlyerConversionTrackerImpl(private val applicationContext: Context) : AppsFlyerConversionTracker {

    override operator fun invoke(analytics: FenleliaAnalytics, appsFlyer: AppsFlyerLib) {
        appsFlyer.registerConversionListener(
            applicationContext,
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(attributionData: MutableMap<String, Any>) {
                    Log.d("AppsFlyerConversionTracker", "onConversionDataSuccess: $attributionData")
                    // A missing is_first_launch key counts as false, so conversion callbacks on
                    // later launches send nothing.
                    if (attributionData.isFirstLaunch()) {
                        analytics.sendInstallAttributedEvent(attributionData)
                    }
                }

                override fun onConversionDataFail(s: String) {
                    Log.w("AppsFlyerConversionTracker", "onConversionDataFail: $s")
                }

                override fun onAppOpenAttribution(map: MutableMap<String, String>) {
                    Log.d("AppsFlyerConversionTracker", "onAppOpenAttribution: $map")
                }

                override fun onAttributionFailure(s: String) {
                    Log.w("AppsFlyerConversionTracker", "onAttributionFailure: $s")
                }
            }
        )
    }

    /**
     * The value is cast directly, so the key must hold a Boolean when present.
     */
    private fun MutableMap<String, Any>.isFirstLaunch() = (get("is_first_launch") ?: false) as Boolean

    private fun FenleliaAnalytics.sendInstallAttributedEvent(attributionData: MutableMap<String, Any>) {
        val campaign = mapOf(
            "source" to (attributionData["media_source"]?.toString() ?: ""),
            "name" to (attributionData["campaign"]?.toString() ?: ""),
            "ad_group" to (attributionData["adgroup"]?.toString() ?: "")
        )

        // Only media_source and adgroup are removed, so the raw campaign string stays in the list.
        // The campaign pair appended after it replaces it in toProperties. For example,
        // {media_source=x, campaign=y, adgroup=z} ends up as campaign={source=x, name=y,
        // ad_group=z} plus provider=AppsFlyer.
        val properties = (attributionData - listOf("media_source", "adgroup"))
            .toList() + ("provider" to "AppsFlyer") + ("campaign" to campaign)

        trackEvent(
            trackingEvent = TrackingEvent(
                eventName = "Install Attributed",
                eventProperties = properties.toProperties()
            )
        )
    }

    /**
     * Pairs are put in list order, so for a repeated key the last value wins.
     */
    private fun List<Pair<String, Any>>.toProperties(): Properties {
        val properties = Properties()
        for (pair in this) {
            properties.putValue(pair.first, pair.second)
        }
        return properties
    }
}
