/*
 * Builds SavedSearchNewEndpointsFeatureFlag for Koin by resolving the type its constructor expects
 * from the supplied scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.SavedSearchNewEndpointsFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavedSearchNewEndpointsFeatureFlagFactory : (Scope, ParametersHolder) -> SavedSearchNewEndpointsFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    SavedSearchNewEndpointsFeatureFlag(scope.get())
}
