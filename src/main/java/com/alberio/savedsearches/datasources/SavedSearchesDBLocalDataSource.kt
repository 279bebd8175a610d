/*
 * Keeps local saved searches in the database through a DAO. It converts between the domain
 * SavedSearch.Local and the SavedSearchDbo row, whose filters hold the search in the form produced
 * by SearchSerializer. Every DAO result is adapted to RxJava 3 with toV3. Writes pass through
 * serialize first, and reads turn rows back through deserialize.
 */
package com.alberio.savedsearches.datasources

import com.alberio.core.android.extensions.toV3
import com.alberio.core.rx.mapList
import com.alberio.database.dao.SavedSearchDao
import com.alberio.database.entity.SavedSearchDbo
import com.alberio.domain.search.saved.local.SearchSerializer
import com.alberio.savedsearch.datasource.SavedSearchesLocalDataSource
import com.alberio.savedsearch.entities.SavedSearch
import io.reactivex.rxjava3.core.Single

internal class SavedSearchesDBLocalDataSource(
    private val savedSearchDao: SavedSearchDao,
    private val searchSerializer: SearchSerializer
) : SavedSearchesLocalDataSource {

    override fun save(savedSearch: SavedSearch.Local) = savedSearch.serialize()
        .flatMapCompletable { savedSearchDao.insert(it).toV3() }

    /**
     * Each row in the returned list is deserialized one by one with mapList.
     */
    override fun getAll() = savedSearchDao.findAll()
        .toV3()
        .mapList { it.deserialize() }

    override fun delete(searchId: String) = savedSearchDao.delete(searchId).toV3()

    override fun deleteAll() = savedSearchDao.deleteAll().toV3()

    override fun findById(searchId: String) = savedSearchDao.findById(searchId)
        .toV3()
        .map { it.deserialize() }

    /**
     * Wrapping in fromCallable delays serialization until the Completable in save is subscribed. A
     * serializer exception then becomes an error signal instead of being thrown when save is
     * called.
     */
    private fun SavedSearch.Local.serialize() = Single.fromCallable {
        SavedSearchDbo(
            searchId = id,
            name = name,
            searchFilters = searchSerializer.serialize(search)
        )
    }

    /**
     * The inverse of serialize, so the id and name round-trip unchanged and the search is rebuilt
     * from the stored filters.
     */
    private fun SavedSearchDbo.deserialize() = SavedSearch.Local(
        id = searchId,
        name = name,
        search = searchSerializer.deserialize(searchFilters)
    )
}
