/*
 * Connects the Optimizely SDK to the analytics pipeline and to cookie consent, configured from a
 * HoustonConfig. As a CookieVendor it reports its consent state through ConsentsManager and
 * declares the A/B testing purposes. As an AnalyticsVendor, onInit starts the SDK and turns each
 * experiment exposure reported back by the initializer into an Experiment Viewed event.
 */
package com.fenlelia.android.analytics.optimizely

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.optimizelyrunner.HoustonConfig
import com.fenlelia.android.optimizelyrunner.HoustonEnvironment
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyInitializer
import com.fenlelia.android.optimizelyrunner.logger.OptimizelyTimberLogger
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

public class HoustonAnalyticsVendor(
    private val applicationContext: Context,
    private val houstonConfig: HoustonConfig,
    private val consentsManager: ConsentsManager,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT,
) : AnalyticsVendor, CookieVendor {

    /**
     * This is computed on every read, so it follows consent changes. It is true only when the
     * manager reports exactly ConsentStatus.Allowed for this vendor.
     */
    override val isAllowed: Boolean get() {
        return consentsManager.getVendorStatus(this) == ConsentStatus.Allowed
    }

    override val vendorPurposes: List<Purpose> get() {
        return CookieVendorPurposes.AbTestingProvider.purposes
    }

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        // Only the PRE environment enables debug logging; every other environment logs with
        // isDebug false.
        val optimizelyLogger = OptimizelyTimberLogger(isDebug = houstonConfig.environment == HoustonEnvironment.PRE)
        // The callback captures the fenleliaAnalytics argument, so events go to the instance
        // passed to this call. Each experiment and variation pair becomes one event with two
        // properties.
        OptimizelyInitializer(
            applicationContext = applicationContext,
            optimizelyLogger = optimizelyLogger,
            clientContainer = clientContainer
        ).init(houstonConfig) { experimentName, variationName ->
            fenleliaAnalytics.trackEvent(
                TrackingEvent(
                    "Experiment Viewed",
                    mapOf(
                        "experimentName" to experimentName,
                        "variationName" to variationName
                    )
                )
            )
        }
    }
}
