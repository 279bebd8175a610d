/*
 * Makes one of the user's saved searches the current search. The saved search is fetched by user
 * ID and search ID, and its search is put into the current search repository. The returned
 * Completable fails if either step fails.
 */
package com.alberio.deeplink

import com.alberio.core.session.SessionRepository
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import io.reactivex.rxjava3.core.Completable

class SetSaveSearchAsCurrentSearchUseCase(
    private val sessionRepository: SessionRepository,
    private val currentSearchRepository: CurrentSearchRepository,
    private val savedSearchesRepository: SavedSearchesRepository
) {
    fun execute(
        saveSearchId: String
    ): Completable {
        // The user ID is read when execute is called, not on subscription, so a missing session
        // gives an already failed Completable, and a login after this call is not picked up.
        val userId = sessionRepository.getUserId() ?: return Completable.error(SaveSearchException.UserNotLoggedException())
        return savedSearchesRepository.getSavedSearch(userId, saveSearchId)
            .flatMapCompletable { savedSearch ->
                currentSearchRepository.put(savedSearch.search)
            }
    }
}
