/*
 * Creates a fresh EnableCategoryRecommenderFeatureFlag on each invocation, taking its constructor
 * argument from whichever Koin scope is resolving it.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.EnableCategoryRecommenderFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnableCategoryRecommenderFeatureFlagFactory : (Scope, ParametersHolder) -> EnableCategoryRecommenderFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    EnableCategoryRecommenderFeatureFlag(scope.get())
}
