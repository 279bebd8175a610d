/*
 * Produces RecommenderV2EndpointFeatureFlag for Koin, with an explicit return type, resolving its
 * single constructor argument from the calling scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.RecommenderV2EndpointFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecommenderV2EndpointFeatureFlagFactory : (Scope, ParametersHolder) -> RecommenderV2EndpointFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder): RecommenderV2EndpointFeatureFlag =
    RecommenderV2EndpointFeatureFlag(scope.get())
}
