/*
 * Loads the saved searches and chooses the remote source only for a logged-in session.
 */
package com.alberio.savedsearch

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.repositories.SavedSearchesRepository

import io.reactivex.rxjava3.core.Single

class GetSavedSearchesUseCase(
    private val savedSearchesRepository: SavedSearchesRepository,
    private val sessionRepository: SessionRepository
) {
    /**
     * Re-evaluated on each read, so it reflects the session at the moment execute runs.
     */
    private val shouldUseRemoteDataSource: Boolean
        get() = sessionRepository.getSessionStatus() is SessionStatus.Logged

    fun execute(): Single<List<SavedSearch>> {
        // The user id is passed through as returned, null included, together with the remote flag.
        return savedSearchesRepository.loadSearches(
            sessionRepository.getUserId(),
            shouldUseRemoteDataSource
        )
    }
}
