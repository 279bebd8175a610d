/*
 * Koin factory for PushRecommendationContactFavoriteContactButtonFeatureFlag that constructs a new
 * instance on every call, resolving its dependency from the given scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationContactFavoriteContactButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationContactFavoriteContactButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationContactFavoriteContactButtonFeatureFlag {
  /**
   * A missing definition makes Koin throw here.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationContactFavoriteContactButtonFeatureFlag(scope.get())
}
