/*
 * Works as a Koin factory function: it resolves a FeatureFlagRunner from the calling scope and
 * returns a new SearchResultsCertificatedLabelFeatureFlag holding it. The Any return type matches
 * the Function2 signature Koin expects for definitions.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.SearchResultsCertificatedLabelFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchResultsCertificatedLabelFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The explicit type argument pins the lookup to FeatureFlagRunner rather than relying on
        // inference.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return SearchResultsCertificatedLabelFeatureFlag(
            featureFlagRunner = featureFlagRunner
        )
    }
}
