/*
 * A Koin definition function for SearchFiltersPickerFilterWithSearchBarFeatureFlag. Each
 * invocation looks up the FeatureFlagRunner in the given scope, constructs the flag with it and
 * returns it as Any.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.alberio.experiments.featureFlags.SearchFiltersPickerFilterWithSearchBarFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchFiltersPickerFilterWithSearchBarFeatureFlagFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The runner is looked up per call, so it reflects the runner bound in the scope at that
        // moment.
        val featureFlagRunner = scope.get<FeatureFlagRunner>()

        return SearchFiltersPickerFilterWithSearchBarFeatureFlag(featureFlagRunner = featureFlagRunner)
    }
}
