package com.alberio.savedsearch.datasource

import com.alberio.savedsearch.entities.SavedSearch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** CRUD for saved searches */
interface SavedSearchesLocalDataSource {
    /** Get all saved searches */
    fun getAll(): Single<List<SavedSearch.Local>>

    /** Get an specific saved search from its key */
    fun findById(searchId: String): Single<SavedSearch.Local>

    /**
     * Save a new search.
     *
     * @param savedSearch to save
     */
    fun save(savedSearch: SavedSearch.Local): Completable

    /**
     * Remove an existing saved search
     *
     * @param searchId of the search to remove
     */
    fun delete(searchId: String): Completable

    /** Remove all saved searches */
    fun deleteAll(): Completable
}
