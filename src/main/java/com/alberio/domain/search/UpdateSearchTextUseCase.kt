/*
 * Puts the typed keyword into the current search, keeping its other filters.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable

class UpdateSearchTextUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase
) {
    operator fun invoke(searchText: String, searchParams: SearchResultsParams): Completable =
        currentSearchRepository.get()
            .flatMapCompletable { search -> updateCurrentSearchUseCase(search.addSearchTerm(searchText), searchParams) }
}
