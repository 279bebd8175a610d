/*
 * Defines storage for recent search locations; deleteAll returns an RxJava Completable while the
 * other operations are suspend functions.
 */
package com.alberio.domain.search.common.local

import com.alberio.searchFilters.handler.SearchLocation
import io.reactivex.Completable

interface LocalRecentSearchLocationDataSource {
    suspend fun getAll(): List<SearchLocation>

    suspend fun save(recentSearch: SearchLocation)

    suspend fun delete(searchLocation: SearchLocation)

    fun deleteAll(): Completable
}
