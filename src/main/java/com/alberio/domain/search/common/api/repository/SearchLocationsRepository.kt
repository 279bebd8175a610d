/*
 * Defines location search and recent-location storage for search. Most members suspend and return
 * a Result. Bulk deletion instead returns an RxJava 3 Completable.
 */
package com.alberio.domain.search.common.api.repository

import com.alberio.domain.search.common.api.response.SearchLocationsApiResponse
import com.alberio.searchFilters.handler.SearchLocation
import io.reactivex.rxjava3.core.Completable

interface SearchLocationsRepository {

    suspend fun getLocations(searchTerm: String, categoryId: String): Result<SearchLocationsApiResponse>

    suspend fun deleteRecentLocation(recentLocation: SearchLocation): Result<Unit>

    /**
     * This member is not suspending and has no Result wrapper, so its errors reach the caller
     * through the Completable.
     */
    fun deleteAllRecentLocations(): Completable

    suspend fun getRecentLocations(): Result<List<SearchLocation>>

    suspend fun saveRecentLocation(location: SearchLocation): Result<Unit>
}
