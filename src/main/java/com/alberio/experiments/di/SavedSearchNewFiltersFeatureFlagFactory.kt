/*
 * Koin factory lambda producing SavedSearchNewFiltersFeatureFlag from a dependency looked up in
 * the supplied scope; the parameters holder goes unused.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.SavedSearchNewFiltersFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavedSearchNewFiltersFeatureFlagFactory : (Scope, ParametersHolder) -> SavedSearchNewFiltersFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    SavedSearchNewFiltersFeatureFlag(scope.get())
}
