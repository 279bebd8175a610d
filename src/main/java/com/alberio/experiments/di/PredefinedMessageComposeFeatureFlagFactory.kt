/*
 * Builds a PredefinedMessageComposeFeatureFlag for Koin from the FeatureFlagRunner held by the
 * resolving scope.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.PredefinedMessageComposeFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PredefinedMessageComposeFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Resolution happens before construction; if Koin cannot find a FeatureFlagRunner it
        // throws and no flag is created.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()
        return PredefinedMessageComposeFeatureFlag(featureFlagRunner = featureFlagRunner)
    }
}
