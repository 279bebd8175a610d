/*
 * Declares remote saved-search operations, each scoped by a user id and returning an RxJava Single
 * or Completable.
 */
package com.alberio.savedsearch.datasource

import com.alberio.currentSearch.Search
import com.alberio.savedsearch.entities.SavedSearch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SavedSearchesRemoteDataSource {
    fun getAll(userId: String): Single<List<SavedSearch.Remote>>

    fun get(userId: String, saveSearchId: String): Single<SavedSearch.Remote>

    /**
     * Save takes a raw Search and a name; update takes an existing SavedSearch of either kind.
     */
    fun save(userId: String, search: Search, searchName: String): Completable

    fun update(userId: String, savedSearch: SavedSearch): Completable

    fun delete(userId: String, id: String): Completable

    fun deleteAll(userId: String): Completable
}
