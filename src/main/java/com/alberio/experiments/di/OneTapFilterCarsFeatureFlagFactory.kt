/*
 * Supplies Koin with a OneTapFilterCarsFeatureFlag wired to the FeatureFlagRunner resolved from
 * the invoking scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.OneTapFilterCarsFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OneTapFilterCarsFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The runner type is inferred from the constructor parameter, so the scope lookup always
        // matches what the flag accepts.
        return OneTapFilterCarsFeatureFlag(
            featureFlagRunner = scope.get()
        )
    }
}
