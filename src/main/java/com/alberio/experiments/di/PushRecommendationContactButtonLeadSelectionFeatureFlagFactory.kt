/*
 * Acts as a Koin definition function. When invoked with the resolving scope, it builds a
 * PushRecommendationContactButtonLeadSelectionFeatureFlag wired to that scope's FeatureFlagRunner.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.PushRecommendationContactButtonLeadSelectionFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushRecommendationContactButtonLeadSelectionFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The runner is looked up on every invocation, so the flag gets whatever instance the
        // scope provides for that type at call time.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return PushRecommendationContactButtonLeadSelectionFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
