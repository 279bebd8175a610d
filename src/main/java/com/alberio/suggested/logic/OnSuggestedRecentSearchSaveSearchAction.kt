/*
 * Promotes a recent search to a saved search. The entry is looked up by id, and its search is
 * passed to SaveCurrentSearchUseCase with the given origin. The Single emits the save result, and
 * a failed lookup skips the save and propagates its error.
 */
package com.alberio.suggested.logic

import com.alberio.navigation.ads.SearchOrigin
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.savedsearch.SaveCurrentSearchUseCase
import com.alberio.savedsearch.SaveSearchResult
import io.reactivex.rxjava3.core.Single

class OnSuggestedRecentSearchSaveSearchAction(
    private val recentSearchRepository: RecentSearchRepository,
    private val saveCurrentSearchUseCase: SaveCurrentSearchUseCase
) {
    operator fun invoke(
        recentSearchId: String,
        searchOrigin: SearchOrigin
    ): Single<SaveSearchResult> =
        recentSearchRepository.findById(recentSearchId).flatMap { recentSearch ->
            saveCurrentSearchUseCase.execute(
                origin = searchOrigin,
                currentSearch = recentSearch.search
            )
        }
}
