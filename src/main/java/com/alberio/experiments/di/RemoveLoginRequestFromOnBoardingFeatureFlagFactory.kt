/*
 * Supplies Koin with a RemoveLoginRequestFromOnBoardingFeatureFlag, creating one per call and
 * taking its only constructor argument from the resolving scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.RemoveLoginRequestFromOnBoardingFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RemoveLoginRequestFromOnBoardingFeatureFlagFactory : (Scope, ParametersHolder) -> RemoveLoginRequestFromOnBoardingFeatureFlag {
  override fun invoke(scope: Scope, holder: ParametersHolder) =
    RemoveLoginRequestFromOnBoardingFeatureFlag(scope.get())
}
