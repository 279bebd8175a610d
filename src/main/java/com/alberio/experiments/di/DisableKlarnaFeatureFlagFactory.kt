/*
 * Resolves the FeatureFlagRunner from the scope Koin passes in and returns a new
 * DisableKlarnaFeatureFlag built on it.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.DisableKlarnaFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisableKlarnaFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Koin throws if no FeatureFlagRunner is reachable from this scope, so the flag is never
        // built without one.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return DisableKlarnaFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
