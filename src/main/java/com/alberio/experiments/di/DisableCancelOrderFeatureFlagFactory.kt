/*
 * Creates DisableCancelOrderFeatureFlag for Koin, taking its one dependency from the scope doing
 * the resolution.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.DisableCancelOrderFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisableCancelOrderFeatureFlagFactory : (Scope, ParametersHolder) -> DisableCancelOrderFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    DisableCancelOrderFeatureFlag(scope.get())
}
