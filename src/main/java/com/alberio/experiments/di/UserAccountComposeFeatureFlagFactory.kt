/*
 * Creates a new UserAccountComposeFeatureFlag per call for Koin, fetching its only constructor
 * argument from the scope and ignoring the parameters holder.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.UserAccountComposeFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserAccountComposeFeatureFlagFactory : (Scope, ParametersHolder) -> UserAccountComposeFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder): UserAccountComposeFeatureFlag {
    return UserAccountComposeFeatureFlag(scope.get())
  }
}
