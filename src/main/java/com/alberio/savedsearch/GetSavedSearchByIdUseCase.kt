/*
 * Loads one saved search by id for the current user.
 */
package com.alberio.savedsearch

import com.alberio.core.session.SessionRepository
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.repositories.SavedSearchesRepository

import io.reactivex.rxjava3.core.Single

class GetSavedSearchByIdUseCase(
    private val sessionRepository: SessionRepository,
    private val savedSearchesRepository: SavedSearchesRepository
) {
    fun execute(saveSearchId: String): Single<SavedSearch> {
        // With no user id, the Single fails with SaveSearchException.UserNotLoggedException and
        // the repository is not called. Otherwise the repository's Single is returned unchanged.
        return sessionRepository.getUserId()?.let {
            savedSearchesRepository.getSavedSearch(it, saveSearchId)
        } ?: Single.error(SaveSearchException.UserNotLoggedException())
    }
}
