/*
 * Answers feature-flag and flag-variable queries through an Optimizely runner that is gated by
 * cookie consent for the A/B testing vendor. Unlike the experiment runner, this class makes no
 * consent check of its own. It hands the check to the Optimizely runner as its shouldBeUsed
 * callback, and both public methods delegate straight to that runner, which decides what to return
 * without consent.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyFeatureFlagRunner
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import kotlin.reflect.KClass

public class CookieCompliantFeatureFlagRunner(
    private val consentsManager: ConsentsManager,
    private val abTestingVendor: CookieVendor,
    fenleliaAnalytics: FenleliaAnalytics,
    fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
    applicationContext: Context,
    clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT,
) : FeatureFlagRunner {
    /**
     * The consent check is passed as a function reference rather than a Boolean, so the runner can
     * evaluate it again on each query. consentsManager and abTestingVendor are constructor
     * properties, assigned before this initializer runs, so the reference sees them.
     */
    internal val optimizelyRunner: OptimizelyFeatureFlagRunner = OptimizelyFeatureFlagRunner(
        userIdProvider = SegmentOptimizelyUserIdProvider(fenleliaAnalytics),
        attributesProvider = SegmentOptimizelyAttributesProvider(
            fenleliaAnalytics = fenleliaAnalytics,
            fenleliaAnalyticsConfig = fenleliaAnalyticsConfig,
            applicationContext = applicationContext,
        ),
        shouldBeUsed = ::hasOptimizelyConsent,
        clientContainer = clientContainer,
    )

    /**
     * Reads the vendor status fresh on each call, and any status other than Allowed counts as no
     * consent.
     */
    private fun hasOptimizelyConsent(): Boolean {
        return consentsManager.getVendorStatus(abTestingVendor) == ConsentStatus.Allowed
    }

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS")
    override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? {
        // T comes from the KClass argument, and a null result is passed through unchanged to the
        // caller.
        return optimizelyRunner.getVariable(featureFlag, variableKey, type)
    }

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS")
    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean {
        return optimizelyRunner.isFlagEnabled(featureFlag)
    }
}
