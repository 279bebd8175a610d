/*
 * Produces PushRecommendationPausedFavoriteContactButtonFeatureFlag for Koin.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationPausedFavoriteContactButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationPausedFavoriteContactButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationPausedFavoriteContactButtonFeatureFlag {
  /**
   * The argument type comes from the constructor signature via type inference, so the scope must
   * hold a definition for it.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationPausedFavoriteContactButtonFeatureFlag(scope.get())
}
