/*
 * Builds a SearchResultsComposeViewModelFeatureFlag as a Koin definition, resolving its one
 * dependency from the given scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.SearchResultsComposeViewModelFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchResultsComposeViewModelFeatureFlagFactory :
  (Scope, ParametersHolder) -> SearchResultsComposeViewModelFeatureFlag {
    /**
     * Koin throws here if no matching definition exists.
     */
    override fun invoke(
      scope: Scope,
      holder: ParametersHolder,
    ) = SearchResultsComposeViewModelFeatureFlag(scope.get())
  }
