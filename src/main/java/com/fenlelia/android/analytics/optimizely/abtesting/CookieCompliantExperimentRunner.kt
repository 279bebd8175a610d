/*
 * Picks experiment variants only when the user has allowed the A/B testing cookie vendor, and
 * otherwise serves the experiment's first variant. An Optimizely runner is built once, at
 * construction, from the user id and attributes providers in this package. Each getVariant call
 * then asks the ConsentsManager for the vendor's status before deciding whether to delegate to
 * that runner.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyExperimentRunner
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor

public class CookieCompliantExperimentRunner(
    private val consentsManager: ConsentsManager,
    private val abTestingVendor: CookieVendor,
    fenleliaAnalytics: FenleliaAnalytics,
    fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
    applicationContext: Context,
    clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT,
) : ExperimentRunner {
    /**
     * Built eagerly at construction, so the analytics, config and context are captured here and
     * not kept as fields. Because it is public, callers can use it directly and skip the consent
     * check in getVariant.
     */
    public val optimizelyRunner: OptimizelyExperimentRunner = OptimizelyExperimentRunner(
        userIdProvider = SegmentOptimizelyUserIdProvider(fenleliaAnalytics),
        attributesProvider = SegmentOptimizelyAttributesProvider(
            fenleliaAnalytics = fenleliaAnalytics,
            fenleliaAnalyticsConfig = fenleliaAnalyticsConfig,
            applicationContext = applicationContext,
        ),
        clientContainer = clientContainer,
    )

    /**
     * Consent is read on every call rather than cached, so a change of the vendor's status takes
     * effect on the next lookup. Any status other than Allowed counts as no consent.
     */
    private fun hasOptimizelyConsent(): Boolean {
        return consentsManager.getVendorStatus(abTestingVendor) == ConsentStatus.Allowed
    }

    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> {
        return if (hasOptimizelyConsent()) {
            optimizelyRunner.getVariant(experiment)
        } else {
            // Without consent the first listed variant is returned. first() throws
            // NoSuchElementException if the experiment has no variants.
            experiment.variants.first()
        }
    }
}
