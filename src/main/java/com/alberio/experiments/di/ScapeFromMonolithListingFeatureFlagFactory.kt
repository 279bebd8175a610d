/*
 * Returns a ScapeFromMonolithListingFeatureFlag for Koin, built on the scope's FeatureFlagRunner.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScapeFromMonolithListingFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The untyped scope.get() infers the runner type from the featureFlagRunner constructor
        // parameter.
        return ScapeFromMonolithListingFeatureFlag(
            featureFlagRunner = scope.get(),
        )
    }
}
