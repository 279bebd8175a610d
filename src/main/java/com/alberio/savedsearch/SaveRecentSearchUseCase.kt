/*
 * Stores a search in the recent-searches repository as a local saved search. The title is
 * generated and the id is derived from the same search.
 */
package com.alberio.savedsearch

import com.alberio.currentSearch.Search
import com.alberio.savedsearch.entities.SavedSearch

import io.reactivex.rxjava3.core.Completable

class SaveRecentSearchUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    private val generateSaveSearchNameUseCase: GenerateSaveSearchNameUseCase,
    private val generateSavedSearchIdUseCase: GenerateSavedSearchIdUseCase
) {

    operator fun invoke(search: Search, overrideRecent: Boolean = false, searchTerm: String? = null): Completable =
        generateSaveSearchNameUseCase.execute(search)
            .flatMapCompletable { generatedTitle ->
                val local = SavedSearch.Local(
                    id = generateSavedSearchIdUseCase.execute(search),
                    name = generatedTitle,
                    search = search,
                    searchTerm = searchTerm
                )
                // overrideRecent picks updateLastSearch over saveSearch. It defaults to false, so
                // callers that omit it always go through saveSearch.
                if (overrideRecent) {
                    recentSearchRepository.updateLastSearch(local)
                } else {
                    recentSearchRepository.saveSearch(local)
                }
            }
}
