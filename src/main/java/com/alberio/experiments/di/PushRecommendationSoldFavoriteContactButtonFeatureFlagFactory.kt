/*
 * Supplies Koin with a PushRecommendationSoldFavoriteContactButtonFeatureFlag each time this
 * definition function is invoked. The flag is built around the FeatureFlagRunner found in the
 * resolving scope.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.PushRecommendationSoldFavoriteContactButtonFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushRecommendationSoldFavoriteContactButtonFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Koin throws here if no FeatureFlagRunner is declared in or above this scope, so the flag
        // is never built.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return PushRecommendationSoldFavoriteContactButtonFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
