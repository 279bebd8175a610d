/*
 * Builds SavedSearchAlertSearchResultsFeatureFlag for Koin.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.SavedSearchAlertSearchResultsFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavedSearchAlertSearchResultsFeatureFlagFactory :
  (Scope, ParametersHolder) -> SavedSearchAlertSearchResultsFeatureFlag {
  /**
   * Resolution throws inside Koin when the scope cannot provide the constructor's argument type.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ) = SavedSearchAlertSearchResultsFeatureFlag(scope.get())
}
