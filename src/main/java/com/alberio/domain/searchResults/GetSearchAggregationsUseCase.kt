/*
 * Fetches aggregations for the current live search with the category filter removed, as a Single
 * of Result. invoke checks the feature flag, reads the search, maps it to filter parameters and
 * queries the repository. A disabled flag, no remaining parameters, or a repository error each
 * give Result.Error.
 */
package com.alberio.domain.searchResults

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.experiments.featureFlags.CategoryAggregationsFeatureFlag
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.entity.Aggregations

import io.reactivex.rxjava3.core.Single

class GetSearchAggregationsUseCase(
    private val filtersLiveRepository: SearchFiltersLiveRepository,
    private val searchResultsRepository: SearchResultsRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
    private val categoryAggregationsFeatureFlag: CategoryAggregationsFeatureFlag
) {

    operator fun invoke(): Single<Result> {
        return if (categoryAggregationsFeatureFlag.isEnabled()) {
            filtersLiveRepository.get()
                .flatMap { search -> fetchSearchAggregations(search) }
        } else {
            Result.Error.toSingle()
        }
    }

    private fun fetchSearchAggregations(search: Search): Single<Result> {
        val searchFilters = searchToSearchFiltersMapper.map(search, true)
        // Drops only the "category" key: {category, price} leaves {price}, while {category} alone
        // leaves an empty map and so gives Error without any request.
        val parametersWithoutCategory = searchFilters.filterKeys { key -> key != CATEGORY_SEARCH_KEY }

        return if (parametersWithoutCategory.isNotEmpty()) {
            searchResultsRepository.getSearchAggregations(parametersWithoutCategory)
                .map<Result> { Result.Success(it) }
                .onErrorReturnItem(Result.Error)
        } else {
            Result.Error.toSingle()
        }
    }

    sealed class Result {
        data class Success(val aggregations: Aggregations) : Result()
        object Error : Result()
    }

    companion object {
        private const val CATEGORY_SEARCH_KEY = "category"
    }
}
