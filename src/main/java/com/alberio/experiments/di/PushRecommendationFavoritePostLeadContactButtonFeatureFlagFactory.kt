/*
 * Koin definition for PushRecommendationFavoritePostLeadContactButtonFeatureFlag that returns a
 * new instance per call.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationFavoritePostLeadContactButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationFavoritePostLeadContactButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationFavoritePostLeadContactButtonFeatureFlag {
  /**
   * The resolved type is inferred from the constructor, so changing its parameter changes the
   * lookup.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationFavoritePostLeadContactButtonFeatureFlag(scope.get())
}
