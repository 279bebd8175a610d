/*
 * Produces an AdDetailSellerCarouselFeatureFlag for Koin. The scope passed in supplies the
 * FeatureFlagRunner, and the flag is returned typed as Any to fit the Function2 definition
 * signature.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.AdDetailSellerCarouselFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailSellerCarouselFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The runner is resolved from the scope given at invocation time, not captured when this
        // factory object is created.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return AdDetailSellerCarouselFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
