/*
 * Koin factory for SuggestedSearchesComposeMigrationFeatureFlag: invoking it with a scope yields a
 * new flag wired to that scope's instance of its dependency.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.SuggestedSearchesComposeMigrationFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuggestedSearchesComposeMigrationFeatureFlagFactory : (Scope, ParametersHolder) -> SuggestedSearchesComposeMigrationFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    SuggestedSearchesComposeMigrationFeatureFlag(scope.get())
}
