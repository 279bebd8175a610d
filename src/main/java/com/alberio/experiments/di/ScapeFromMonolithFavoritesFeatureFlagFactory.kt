/*
 * Lets Koin build ScapeFromMonolithFavoritesFeatureFlag by resolving, from the calling scope, the
 * single value its constructor needs.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.ScapeFromMonolithFavoritesFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScapeFromMonolithFavoritesFeatureFlagFactory : (Scope, ParametersHolder) -> ScapeFromMonolithFavoritesFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    ScapeFromMonolithFavoritesFeatureFlag(scope.get())
}
