/*
 * When Koin invokes this function with a scope, it fetches that scope's FeatureFlagRunner and
 * returns a new PredefinedMessageCNetProFeatureFlag wrapping it. The result is typed as Any to
 * match Function2.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.PredefinedMessageCNetProFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PredefinedMessageCNetProFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The explicit type argument fixes the lookup to FeatureFlagRunner, independent of the
        // constructor's parameter type.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return PredefinedMessageCNetProFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
