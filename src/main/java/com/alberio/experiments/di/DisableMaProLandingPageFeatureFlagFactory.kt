/*
 * When Koin calls this definition function, it fetches the FeatureFlagRunner from the given scope
 * and wraps it in a new DisableMaProLandingPageFeatureFlag.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.DisableMaProLandingPageFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisableMaProLandingPageFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        // Each invocation constructs a separate flag; whether Koin reuses the result depends on
        // how this function is registered.
        return DisableMaProLandingPageFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
