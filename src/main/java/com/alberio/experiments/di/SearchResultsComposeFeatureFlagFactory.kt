/*
 * Acts as a Koin definition lambda for SearchResultsComposeFeatureFlag.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.SearchResultsComposeFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchResultsComposeFeatureFlagFactory : (Scope, ParametersHolder) -> SearchResultsComposeFeatureFlag {
  /**
   * Ignores holder; the constructor's parameter type drives the scope lookup.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    SearchResultsComposeFeatureFlag(scope.get())
}
