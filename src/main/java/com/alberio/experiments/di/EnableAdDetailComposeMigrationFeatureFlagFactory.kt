/*
 * Koin definition for EnableAdDetailComposeMigrationFeatureFlag.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.EnableAdDetailComposeMigrationFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnableAdDetailComposeMigrationFeatureFlagFactory :
  (Scope, ParametersHolder) -> EnableAdDetailComposeMigrationFeatureFlag {
  /**
   * Only the scope is consulted, so values passed with parametersOf at injection time are dropped.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = EnableAdDetailComposeMigrationFeatureFlag(scope.get())
}
