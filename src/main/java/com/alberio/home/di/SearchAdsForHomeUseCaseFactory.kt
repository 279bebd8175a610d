/*
 * Builds a SearchAdsForHomeUseCase for Koin, resolving each of its eight collaborators from the
 * scope by the declared type of the matching constructor parameter.
 */
package com.alberio.home.di

import com.alberio.home.logic.SearchAdsForHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchAdsForHomeUseCaseFactory : Function2<Scope, ParametersHolder, SearchAdsForHomeUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchAdsForHomeUseCase {
        // Arguments resolve in written order; a missing definition throws before the constructor
        // runs.
        return SearchAdsForHomeUseCase(
            currentSearchRepository = scope.get(),
            getSearchResultsUseCase = scope.get(),
            getDefaultSearchUseCase = scope.get(),
            isRecentSearchesFeatureEnabled = scope.get(),
            recentSearchRepository = scope.get(),
            getNearToMeResultsUseCase = scope.get(),
            nearToMeFeatureFlag = scope.get(),
            locationRepository = scope.get()
        )
    }
}
