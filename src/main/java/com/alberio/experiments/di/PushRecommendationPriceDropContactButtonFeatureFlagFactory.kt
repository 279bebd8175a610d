/*
 * Builds PushRecommendationPriceDropContactButtonFeatureFlag for Koin, pulling its constructor
 * argument from the resolving scope and ignoring any injection parameters.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.PushRecommendationPriceDropContactButtonFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushRecommendationPriceDropContactButtonFeatureFlagFactory :
  (Scope, ParametersHolder) -> PushRecommendationPriceDropContactButtonFeatureFlag {
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = PushRecommendationPriceDropContactButtonFeatureFlag(scope.get())
}
