/*
 * Supplies PushRecommendationRecommendedAdsContactButtonFeatureFlag to Koin.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationRecommendedAdsContactButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationRecommendedAdsContactButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationRecommendedAdsContactButtonFeatureFlag {
  /**
   * Each call constructs a new flag; whether instances are shared depends on how the definition is
   * registered.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationRecommendedAdsContactButtonFeatureFlag(scope.get())
}
