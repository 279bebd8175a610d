/*
 * Deletes several saved searches for the logged-in user and reports which ones failed. execute
 * checks the session first and fails with UserNotLoggedException when nobody is logged in.
 * Otherwise each search is deleted through the repository, mapped to a DeleteSearchResult and
 * tracked. The results are then collected and turned into either completion or a
 * DeleteSavedSearchError that lists the failed ids.
 */
package com.alberio.savedsearch

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.currentSearch.getTrackingAdType
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.savedSearch.SavedSearchDeleted

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeleteSavedSearchUseCase(
    private val sessionRepository: SessionRepository,
    private val savedSearchesRepository: SavedSearchesRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {
    fun execute(
        savedSearches: List<SavedSearch>,
        origin: SearchOrigin
    ): Completable {
        return when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> deleteSavedSearch(savedSearches, session.userId, origin)
            SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
        }
    }

    private fun deleteSavedSearch(
        savedSearches: List<SavedSearch>,
        userId: String,
        origin: SearchOrigin
    ): Completable {
        // Each delete becomes a Single that always succeeds with Success or Error, so one failure
        // never cancels the others and every result reaches toList. An empty input list completes
        // without any repository call.
        return Single.mergeDelayError(savedSearches.map { savedSearch ->
            savedSearchesRepository.deleteSearch(savedSearch.id, userId)
                .toSingleDefault<DeleteSearchResult>(DeleteSearchResult.Success(savedSearch.id))
                .onErrorReturnItem(DeleteSearchResult.Error(savedSearch.id))
                .doOnSuccess { trackSavedSearchDeleted(savedSearch, origin) }
        })
            .toList()
            .flatMapCompletable { mapErrors(it) }
    }

    /**
     * Uses an empty LocalCategoryTree when the search has no category id.
     */
    private fun getCategoryTree(savedSearch: SavedSearch) =
        savedSearch.search.categoryId?.let { categoryId ->
            localCategoryRepository.getCategoryTree(categoryId)
        } ?: LocalCategoryTree()

    /**
     * Example: deleting a, b and c where only b fails gives DeleteSavedSearchError with ids [b].
     * With no failures the Completable completes.
     */
    private fun mapErrors(results: List<DeleteSearchResult>): Completable {
        val errors = results.filterIsInstance<DeleteSearchResult.Error>()
        return if (errors.isNotEmpty()) {
            val ids = errors.map { it.searchId }
            Completable.error(DeleteSavedSearchError(ids))
        } else {
            Completable.complete()
        }
    }

    private fun trackSavedSearchDeleted(savedSearch: SavedSearch, origin: SearchOrigin) {
        trackingDispatcher.trackEvent(
            SavedSearchDeleted(
                getCategoryTree(savedSearch).toTrackingCategoryTree(),
                savedSearch.search.getTrackingAdType(),
                origin.toTracking().label
            )
        )
    }
}
