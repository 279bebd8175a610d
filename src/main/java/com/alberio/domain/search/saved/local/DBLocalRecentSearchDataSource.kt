package com.alberio.domain.search.saved.local

import com.alberio.core.android.extensions.toV3
import com.alberio.core.rx.mapList
import com.alberio.database.dao.RecentSearchDao
import com.alberio.database.entity.RecentSearchDbo
import com.alberio.savedsearch.datasource.LocalRecentSearchDataSource
import com.alberio.savedsearch.entities.SavedSearch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Keeps the recent searches in the app database, each search serialised to text. Entries come back
 * in the order they were stored, so the latest one is the last.
 */
class DBLocalRecentSearchDataSource(
    private val recentSearchDao: RecentSearchDao,
    private val searchSerializer: SearchSerializer
) : LocalRecentSearchDataSource {

    override fun getAll(): Single<List<SavedSearch.Local>> = recentSearchDao.findAll()
        .toV3()
        .mapList { it.toRecentSearch() }

    override fun findById(searchId: String): Single<SavedSearch.Local> = recentSearchDao.findById(searchId)
        .toV3()
        .map { it.toRecentSearch() }

    override fun save(savedSearch: SavedSearch.Local): Completable = Single.fromCallable { savedSearch.toDbo() }
        .flatMapCompletable { recentSearchDao.insert(it).toV3() }

    override fun delete(searchId: String): Completable = recentSearchDao.delete(searchId).toV3()

    override fun deleteAll(): Completable = recentSearchDao.deleteAll().toV3()

    override fun deleteLatest(): Completable = recentSearchDao.findAll()
        .toV3()
        .flatMapCompletable { searches ->
            searches.lastOrNull()?.let { delete(it.searchId) } ?: Completable.complete()
        }

    private fun SavedSearch.Local.toDbo() = RecentSearchDbo(
        searchId = id,
        name = name,
        searchFilters = searchSerializer.serialize(search),
        searchTerm = searchTerm
    )

    private fun RecentSearchDbo.toRecentSearch() = SavedSearch.Local(
        id = searchId,
        name = name,
        search = searchSerializer.deserialize(searchFilters),
        searchTerm = searchTerm
    )
}
