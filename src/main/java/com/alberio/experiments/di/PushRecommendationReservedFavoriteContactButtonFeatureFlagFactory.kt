/*
 * Builds PushRecommendationReservedFavoriteContactButtonFeatureFlag as a Koin definition lambda.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationReservedFavoriteContactButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationReservedFavoriteContactButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationReservedFavoriteContactButtonFeatureFlag {
  /**
   * Each invocation returns a new object whose dependency is looked up in the given scope;
   * injection parameters are ignored.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationReservedFavoriteContactButtonFeatureFlag(scope.get())
}
