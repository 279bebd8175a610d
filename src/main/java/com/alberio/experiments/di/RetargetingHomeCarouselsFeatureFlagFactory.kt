/*
 * A Koin definition that returns a RetargetingHomeCarouselsFeatureFlag backed by the scope's
 * FeatureFlagRunner.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.RetargetingHomeCarouselsFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RetargetingHomeCarouselsFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get() takes its type from the featureFlagRunner constructor parameter, so no
        // explicit type argument is needed.
        return RetargetingHomeCarouselsFeatureFlag(
            featureFlagRunner = scope.get(),
        )
    }
}
