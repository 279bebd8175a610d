/*
 * Lets Koin create PushRecommendationGenericButtonFeatureFlag, supplying its lone constructor
 * argument from the scope performing the resolution.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationGenericButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationGenericButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationGenericButtonFeatureFlag {
  /**
   * Holder is never read.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationGenericButtonFeatureFlag(scope.get())
}
