/*
 * Fetches category aggregations for the current search, but only while the aggregations feature
 * flag is on. invoke reads the live search and picks a category: the argument, or else the
 * search's own. It passes both to fetchSearchAggregations, which rebuilds the filter map, sets or
 * drops the category key and queries the repository. Every failure path ends as Result.Error
 * instead of an error signal: flag off, empty filters or a repository error. Subscribers therefore
 * only branch on the Result.
 */
package com.alberio.domain.searchResults

import com.alberio.category.entities.RootCategory
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.experiments.featureFlags.CategoryAggregationsFeatureFlag
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.entity.AggregationCategory
import io.reactivex.rxjava3.core.Single

class GetCategoryAggregationsUseCase(
    private val filtersLiveRepository: SearchFiltersLiveRepository,
    private val searchResultsRepository: SearchResultsRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
    private val categoryAggregationsFeatureFlag: CategoryAggregationsFeatureFlag,
) {
    companion object {
        private const val CATEGORY_SEARCH_KEY: String = "category"
    }

    operator fun invoke(categoryId: String?): Single<Result> {
        return if (categoryAggregationsFeatureFlag.isEnabled()) {
            filtersLiveRepository.get().flatMap { currentSearch ->
                fetchSearchAggregations(
                    currentSearch,
                    categoryId ?: currentSearch.categoryId
                )
            }
        } else {
            Result.Error.toSingle()
        }
    }

    private fun fetchSearchAggregations(currentSearch: Search, category: String?): Single<Result> {
        val filters = searchToSearchFiltersMapper.map(
            currentSearch,
            true
        ).toMutableMap()

        // A missing, empty, "0" or root category id removes any category the mapper added, so such
        // an id never reaches the request.
        if (category != null && category.isValidCategoryId()) {
            filters[CATEGORY_SEARCH_KEY] = category
        } else {
            filters.remove(CATEGORY_SEARCH_KEY)
        }

        // With no filters at all, the repository is never called.
        return if (filters.isNotEmpty()) {
            searchResultsRepository
                .getCategoryAggregations(filters)
                .map<Result> {
                    Result.Success(it.category)
                }
                .onErrorReturnItem(Result.Error)
        } else Result.Error.toSingle()
    }

    private fun String.isValidCategoryId() =
        isNotEmpty() && this != "0" && this != RootCategory.id

    sealed class Result {
        object Error : Result()
        data class Success(val aggregations: AggregationCategory?) : Result()

        /**
         * Returns null both for Error and for a Success whose aggregations are null.
         */
        fun getAggregationsOrNull() =
            when (this) {
                is Success -> aggregations
                else -> null
            }
    }
}
