/*
 * A Koin definition function that builds a HideHomeHeaderFeatureFlag around the scope's
 * FeatureFlagRunner.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.HideHomeHeaderFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HideHomeHeaderFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is narrowed to HideHomeHeaderFeatureFlag, which Kotlin allows as a covariant
     * override of Function2's Any result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HideHomeHeaderFeatureFlag {
        return HideHomeHeaderFeatureFlag(
            featureFlagRunner = scope.get()
        )
    }
}
