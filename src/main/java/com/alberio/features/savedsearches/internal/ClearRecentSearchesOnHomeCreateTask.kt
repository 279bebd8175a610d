/*
 * Deletes the stored recent searches and recent location searches when the user has denied consent
 * for the develop-and-improve-products purpose. In every other case it does nothing. run() reads
 * the consent status once and returns a Completable that either performs both deletions in
 * sequence or completes immediately.
 */
package com.alberio.features.savedsearches.internal

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.alberio.core.analytics.consents.hasConsentFor
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.worker.task.OnHomeCreateTask
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

internal class ClearRecentSearchesOnHomeCreateTask(
    private val consentManager: ConsentsManager,
    private val recentSearchRepository: RecentSearchRepository,
    private val searchLocationsRepository: SearchLocationsRepository
) : OnHomeCreateTask {

    override fun run(): Completable {
        // An Unknown status is handled like Allowed, so stored searches are removed only after an
        // explicit denial.
        return when (consentManager.hasConsentFor(Purpose.DevelopAndImproveProducts)) {
            ConsentStatus.Denied -> {
                Timber.d("ClearRecentSearchesOnHomeCreateTask purpose denied clearing recent searches")
                // andThen starts the location deletion only after deleteAll completes. If the
                // first deletion errors, the second is skipped and the error reaches the caller.
                clearRecentSearches().andThen(clearRecentLocationSearches())
            }
            ConsentStatus.Allowed -> {
                Timber.d("ClearRecentSearchesOnHomeCreateTask purpose allowed skipping")
                Completable.complete()
            }
            ConsentStatus.Unknown -> {
                Timber.d("ClearRecentSearchesOnHomeCreateTask unknown consent status")
                Completable.complete()
            }
        }
    }

    private fun clearRecentSearches(): Completable {
        return recentSearchRepository.deleteAll()
    }

    private fun clearRecentLocationSearches(): Completable {
        return searchLocationsRepository.deleteAllRecentLocations()
    }
}
