/*
 * Connects the app's Optimizely user id and feature-flag runner to the Saitama client's
 * experimentation interface. The ad client reads its anonymous id and flag states through this
 * class.
 */
package com.alberio.features.advertising.common

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import com.fenlelia.android.saitama.domain.experimentation.SaitamaClientExperimentationProvider

class AlberioAdvertisingExperimentationProvider(
    private val optimizelyUserIdProvider: OptimizelyUserIdProvider,
    private val featureFlagRunner: FeatureFlagRunner,
) : SaitamaClientExperimentationProvider {

    override val anonymousId: String
        get() = optimizelyUserIdProvider.userId

    override fun isFeatureEnabled(featureName: String): Boolean {
        // Each call builds a fresh flag object from the given name, so nothing from one check is
        // kept for the next.
        return DynamicFeatureFlag(featureFlagRunner, featureName).isEnabled
    }

    /**
     * Lets a flag whose name is only known at runtime be built through FeatureFlag's constructor.
     */
    class DynamicFeatureFlag(featureFlagRunner: FeatureFlagRunner, featureName: String) :
        FeatureFlag(
            featureFlagRunner,
            featureName,
        )
}
