/*
 * Stores recent search locations through a DAO. Each SearchLocation becomes a row whose attributes
 * hold the string from SearchLocationBuilder, and rows are read back by decoding that string. Save
 * and delete both build a fresh row from the given location, so a delete only takes effect if the
 * DAO matches that rebuilt row to the stored one.
 */
package com.alberio.domain.search.common.local

import com.alberio.database.dao.RecentSearchLocationDao
import com.alberio.database.entity.RecentSearchLocationDbo
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import io.reactivex.Completable

internal class DbLocalRecentSearchLocationDataSource(
    private val recentSearchLocationDao: RecentSearchLocationDao
) : LocalRecentSearchLocationDataSource {

    private fun deserialize(recentSearchDbo: RecentSearchLocationDbo): SearchLocation {
        return SearchLocationBuilder.decode(recentSearchDbo.attributes)
    }

    private fun serialize(recentSearch: SearchLocation): RecentSearchLocationDbo {
        // A location whose builder value is null gets an empty searchId here rather than failing.
        return RecentSearchLocationDbo(
            searchId = SearchLocationBuilder.getValue(recentSearch).orEmpty(),
            attributes = SearchLocationBuilder.toSerializedString(recentSearch)
        )
    }

    override suspend fun getAll() = recentSearchLocationDao.findAll().map { deserialize(it) }

    override suspend fun save(recentSearch: SearchLocation) {
        recentSearchLocationDao.insert(serialize(recentSearch))
    }

    override suspend fun delete(searchLocation: SearchLocation) {
        recentSearchLocationDao.delete(serialize(searchLocation))
    }

    override fun deleteAll(): Completable {
        return recentSearchLocationDao.deleteAll()
    }
}
