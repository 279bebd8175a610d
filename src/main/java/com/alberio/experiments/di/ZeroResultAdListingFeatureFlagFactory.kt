/*
 * A Koin definition function producing a ZeroResultAdListingFeatureFlag backed by the
 * FeatureFlagRunner found in the resolving scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.ZeroResultAdListingFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ZeroResultAdListingFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The lookup's type comes from the constructor parameter, so scope.get() needs no type
        // argument.
        return ZeroResultAdListingFeatureFlag(
            featureFlagRunner = scope.get(),
        )
    }
}
