/*
 * Wraps the local recent-search data source behind the feature switch, which is checked on every
 * call. When the switch is off, loads return an empty list, saves and updates complete without
 * touching storage, and findById fails with IllegalStateException. Deletions always reach the data
 * source regardless of the switch.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.datasource.LocalRecentSearchDataSource
import com.alberio.savedsearch.entities.SavedSearch.Local
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RecentSearchRepository(
    private val recentSearchDataSource: LocalRecentSearchDataSource,
    private val isRecentSearchesFeatureEnabled: IsRecentSearchesFeatureEnabled
) {

    fun deleteAll(): Completable {
        return recentSearchDataSource.deleteAll()
    }

    fun deleteSearch(searchId: String): Completable {
        return recentSearchDataSource.delete(searchId)
    }

    fun findById(searchId: String): Single<Local> {
        return if (!isRecentSearchesFeatureEnabled()) {
            Single.error(IllegalStateException())
        } else {
            recentSearchDataSource.findById(searchId)
        }
    }

    fun loadSearches(): Single<List<Local>> {
        return if (!isRecentSearchesFeatureEnabled()) {
            Single.just(listOf())
        } else {
            // The stored order is reversed. Entries stored as A, B, C come back as C, B, A.
            recentSearchDataSource.getAll().map { it.reversed() }
        }
    }

    fun saveSearch(savedSearch: Local): Completable {
        return if (!isRecentSearchesFeatureEnabled()) {
            Completable.complete()
        } else {
            recentSearchDataSource.save(savedSearch)
        }
    }

    fun updateLastSearch(savedSearch: Local): Completable {
        return if (!isRecentSearchesFeatureEnabled()) {
            Completable.complete()
        } else {
            // The latest entry is deleted before saving, so the new search replaces it. saveSearch
            // checks the switch again.
            recentSearchDataSource.deleteLatest().andThen(saveSearch(savedSearch))
        }
    }
}
