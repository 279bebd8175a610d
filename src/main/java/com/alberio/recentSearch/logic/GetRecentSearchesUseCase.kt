/*
 * Reads the recent searches kept on the device, newest first (an empty list when the recent
 * searches feature is off).
 */
package com.alberio.recentSearch.logic

import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.savedsearch.entities.SavedSearch
import io.reactivex.rxjava3.core.Single

class GetRecentSearchesUseCase(
    private val recentSearchRepository: RecentSearchRepository
) {
    fun execute(): Single<List<SavedSearch.Local>> = recentSearchRepository.loadSearches()
}
