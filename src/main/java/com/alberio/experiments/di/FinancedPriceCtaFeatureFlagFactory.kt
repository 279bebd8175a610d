/*
 * Produces FinancedPriceCtaFeatureFlag for Koin.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.FinancedPriceCtaFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FinancedPriceCtaFeatureFlagFactory : (Scope, ParametersHolder) -> FinancedPriceCtaFeatureFlag {
  /**
   * Injection parameters in holder are not read; only the scope supplies the dependency.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    FinancedPriceCtaFeatureFlag(scope.get())
}
