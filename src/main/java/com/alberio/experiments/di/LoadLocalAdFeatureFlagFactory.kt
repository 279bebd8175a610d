/*
 * Supplies Koin with LoadLocalAdFeatureFlag from the debug package, resolving its single
 * constructor argument from the calling scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.debug.LoadLocalAdFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadLocalAdFeatureFlagFactory : (Scope, ParametersHolder) -> LoadLocalAdFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    LoadLocalAdFeatureFlag(scope.get())
}
