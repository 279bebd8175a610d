/*
 * Creates an AdDetailRelatedItemListAfterLeadFeatureFlag for Koin from the FeatureFlagRunner
 * resolved in the given scope.
 */
package com.alberio.experiments.di

import com.alberio.experiments.featureFlags.AdDetailRelatedItemListAfterLeadFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailRelatedItemListAfterLeadFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The untyped scope.get() takes its type from the constructor's featureFlagRunner
        // parameter, so no type argument is needed.
        return AdDetailRelatedItemListAfterLeadFeatureFlag(
            featureFlagRunner = scope.get(),
        )
    }
}
