/*
 * Contract for saved searches that are kept either locally on the device or remotely per user. It
 * uses RxJava 3 types throughout: Completable for writes, Single for reads, and a Flowable stream
 * for update events.
 */
package com.alberio.savedsearch.repositories

import com.alberio.currentSearch.Search
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.entities.SavedSearchUpdates
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface SavedSearchesRepository {
    fun saveSearch(search: Search, searchName: String, userId: String): Completable

    fun getSavedSearch(userId: String, savedSearchId: String): Single<SavedSearch>

    /**
     * Unlike the other per-user calls, userId is nullable here, and the caller decides whether the
     * remote source is usable by passing isRemoteDataSourceAvailable.
     */
    fun loadSearches(
        userId: String?,
        isRemoteDataSourceAvailable: Boolean
    ): Single<List<SavedSearch>>

    fun deleteSearch(searchId: String, userId: String): Completable

    fun onSavedSearchUpdates(): Flowable<SavedSearchUpdates>

    fun saveOnLocal(search: Search, searchName: String): Completable

    fun loadLocalSearches(): Single<List<SavedSearch.Local>>

    /**
     * Only the Remote subtype is accepted, so a local search cannot be passed to a remote update.
     */
    fun updateRemoteSearch(userId: String, savedSearch: SavedSearch.Remote): Completable

    fun deleteAllLocalSearches(): Completable

    fun getAlertsCreatedCount(): Single<Long>
}
