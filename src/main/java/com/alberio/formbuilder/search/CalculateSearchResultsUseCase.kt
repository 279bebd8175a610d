/*
 * Counts the results a search form would match. The form is mapped to a search, the search to
 * sanitized filters, and the filters are sent to the results repository. The outcome is wrapped in
 * the sealed Result, so a failed count request reaches subscribers as Error. Errors raised while
 * mapping the form still propagate.
 */
package com.alberio.formbuilder.search

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.domain.search.common.api.response.CountTotalHits
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

class CalculateSearchResultsUseCase(
    private val formToSearchMapper: FormToSearchMapper,
    private val searchResultsRepository: SearchResultsRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper
) {

    fun invoke(form: Form) = formToSearchMapper.map(form)
        .flatMap(::fetchSearchResultCount)

    private fun fetchSearchResultCount(search: Search): Single<Result> {
        val searchFilters = searchToSearchFiltersMapper.map(search)

        // Empty filters never reach the repository and go straight to Error.
        return if (searchFilters.isNotEmpty()) {
            searchResultsRepository.getSearchResultCount(
                searchFilters
            )
                .map<Result> { Result.Success(it) }
                .onErrorReturnItem(Result.Error)
        } else {
            Result.Error.toSingle<Result>()
        }
    }

    /**
     * Success carries the total hit count. Error is a single shared object for every failure.
     */
    sealed class Result {
        data class Success(val resultCount: CountTotalHits) : Result()

        object Error : Result()
    }
}
