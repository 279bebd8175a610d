/*
 * Follows the same flow as HoustonAnalyticsVendor but is configured from an OptimizelyConfig. The
 * SDK is started with the config's API key, and the debug flag comes straight from isDebugBuild.
 * Consent is exposed through the CookieVendor members, while onInit performs the SDK start.
 */
package com.fenlelia.android.analytics.optimizely

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyInitializer
import com.fenlelia.android.optimizelyrunner.logger.OptimizelyTimberLogger
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/**
 * This class is in charge of integrating Optimizely into the host application:
 *  - Optimizely SDK initialization.
 *  - Logs experiment views into the tracking server.
 */
public class OptimizelyAnalyticsVendor(
    private val applicationContext: Context,
    private val optimizelyConfig: OptimizelyConfig,
    private val consentsManager: ConsentsManager,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT,
) : AnalyticsVendor, CookieVendor {

    /**
     * This is computed from ConsentsManager on every read and is true only for
     * ConsentStatus.Allowed. onInit does not read it.
     */
    override val isAllowed: Boolean get() {
        return consentsManager.getVendorStatus(this) == ConsentStatus.Allowed
    }

    /**
     * Uses the same AbTestingProvider purpose list as HoustonAnalyticsVendor, so both vendors
     * declare identical consent purposes.
     */
    override val vendorPurposes: List<Purpose> get() {
        return CookieVendorPurposes.AbTestingProvider.purposes
    }

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        // Debug logging follows the build flag rather than an environment value.
        val optimizelyLogger = OptimizelyTimberLogger(isDebug = optimizelyConfig.isDebugBuild)
        // Each callback becomes one Experiment Viewed event. For example, experiment checkout with
        // variation B produces experimentName=checkout and variationName=B.
        OptimizelyInitializer(
            applicationContext = applicationContext,
            optimizelyLogger = optimizelyLogger,
            clientContainer = clientContainer
        ).init(optimizelyConfig.apiKey) { experimentName, variationName ->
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
