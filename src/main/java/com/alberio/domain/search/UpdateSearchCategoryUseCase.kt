package com.alberio.domain.search

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchBuilder
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable

/**
 * Moves the current search to another category: the filters that are not the category's own (text,
 * location...) stay, the category fields are replaced by the new category's ones.
 */
class UpdateSearchCategoryUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchBuilder: SearchBuilder,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase
) {
    operator fun invoke(categoryId: String, searchResultsParams: SearchResultsParams): Completable =
        currentSearchRepository.get()
            .onErrorReturnItem(Search())
            .flatMap { currentSearch -> searchBuilder.buildSearchWithCategoryAndFilters(categoryId, currentSearch.values) }
            .flatMapCompletable { search -> updateCurrentSearchUseCase(search, searchResultsParams) }
}
