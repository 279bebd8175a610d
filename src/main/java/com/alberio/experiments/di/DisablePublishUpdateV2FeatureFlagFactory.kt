/*
 * A Koin definition that constructs a DisablePublishUpdateV2FeatureFlag around the
 * FeatureFlagRunner resolved from the calling scope.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.DisablePublishUpdateV2FeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisablePublishUpdateV2FeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The runner is fetched on each invocation from the scope Koin supplies; a missing runner
        // definition makes Koin throw here.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return DisablePublishUpdateV2FeatureFlag(
            featureFlagRunner = featureFlagRunner,

        )
    }
}
