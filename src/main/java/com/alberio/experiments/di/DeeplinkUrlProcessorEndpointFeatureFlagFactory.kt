/*
 * Builds the DeeplinkUrlProcessorEndpointFeatureFlag when Koin invokes this definition, handing it
 * the FeatureFlagRunner available in the resolving scope.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.DeeplinkUrlProcessorEndpointFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeeplinkUrlProcessorEndpointFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // This lookup must succeed before the flag is constructed; a missing runner definition
        // makes Koin throw here and no flag is returned.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return DeeplinkUrlProcessorEndpointFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
