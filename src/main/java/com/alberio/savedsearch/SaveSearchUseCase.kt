/*
 * Saves a search for the logged-in user and caps stored searches at ten. The steps run in strict
 * order: session check, limit check, the repository save, and then a read of the alerts count,
 * which becomes the result.
 */
package com.alberio.savedsearch

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.currentSearch.Search
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.repositories.SavedSearchesRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SaveSearchUseCase(
    private val savedSearchesRepository: SavedSearchesRepository,
    private val sessionRepository: SessionRepository
) {

    fun saveSearch(searchTitle: String, search: Search): Single<SaveSearchResult> =
        saveSearch(search, searchTitle)

    private fun saveSearch(search: Search, searchTitle: String): Single<SaveSearchResult> {
        // Only NotLogged fails fast here. The error is returned before any repository call is
        // made.
        if (sessionRepository.getSessionStatus() is SessionStatus.NotLogged) {
            return Single.error(SaveSearchException.UserNotLoggedException())
        }

        return checkLocalStorageLimit()
            .andThen(Completable.defer { performSaveSearch(search, searchTitle) })
            .andThen(getSavedSearchResult())
    }

    private fun checkLocalStorageLimit(): Completable {
        return savedSearchesRepository.loadSearches(null, false)
            .flatMapCompletable { searches: List<SavedSearch> ->
                if (searches.size >= 10) {
                    Completable.error(
                        SaveSearchException.SaveSearchLimitException(10)
                    )
                } else {
                    Completable.complete()
                }
            }
    }

    private fun getSavedSearchResult(): Single<SaveSearchResult> =
        savedSearchesRepository.getAlertsCreatedCount()
            .map { alertsCount: Long ->
                SaveSearchResult.AlertCreated(firstAlert = alertsCount == 1L)
            }

    private fun performSaveSearch(search: Search, searchTitle: String): Completable =
        savedSearchesRepository.saveSearch(
            search = search,
            searchName = searchTitle,
            userId = sessionRepository.getUserId().orEmpty()
        )
}
