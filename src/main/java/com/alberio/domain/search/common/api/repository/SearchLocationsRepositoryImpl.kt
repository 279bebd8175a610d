/*
 * Combines the remote location service with a local store of recent locations. A feature flag
 * gates reading and saving recent locations. Each suspending method catches any Throwable and
 * returns it as a failure Result. Bulk deletion instead passes the local Completable through
 * without catching.
 */
package com.alberio.domain.search.common.api.repository

import com.alberio.core.android.extensions.toV3
import com.alberio.domain.search.common.api.response.SearchLocationsApiResponse
import com.alberio.domain.search.common.api.service.SearchLocationsService
import com.alberio.domain.search.common.local.LocalRecentSearchLocationDataSource
import com.alberio.savedsearch.IsRecentSearchesFeatureEnabled
import com.alberio.searchFilters.handler.SearchLocation
import io.reactivex.rxjava3.core.Completable

class SearchLocationsRepositoryImpl(
    private val searchLocationsService: SearchLocationsService,
    private val localRecentSearchLocationDataSource: LocalRecentSearchLocationDataSource,
    private val isRecentSearchesFeatureEnabled: IsRecentSearchesFeatureEnabled
) : SearchLocationsRepository {

    /**
     * Unlike the categories repository, there is no ioTask wrapper here, so the service is called
     * directly from the caller's coroutine.
     */
    override suspend fun getLocations(searchTerm: String, categoryId: String): Result<SearchLocationsApiResponse> = try {
        Result.success(
            value = searchLocationsService.getLocations(searchTerm, categoryId)
        )
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    /**
     * Deletion ignores the feature flag, so stored entries can still be removed after the feature
     * is turned off.
     */
    override suspend fun deleteRecentLocation(recentLocation: SearchLocation): Result<Unit> = try {
        Result.success(
            value = localRecentSearchLocationDataSource.delete(recentLocation)
        )
    } catch (throwable: Throwable) {
        Result.failure(
            throwable
        )
    }

    /**
     * No try/catch here, because failures travel as Completable errors. toV3 adapts the data
     * source's result to the RxJava 3 type the interface requires.
     */
    override fun deleteAllRecentLocations(): Completable =
        localRecentSearchLocationDataSource.deleteAll().toV3()

    /**
     * The stored list is reversed, so if getAll() yields [A, B, C] the caller gets [C, B, A]. With
     * the flag off, storage is not read and an empty list is returned as success.
     */
    override suspend fun getRecentLocations(): Result<List<SearchLocation>> = try {
        Result.success(
            value = if (isRecentSearchesFeatureEnabled())
                localRecentSearchLocationDataSource.getAll().reversed()
            else listOf()
        )
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    /**
     * With the flag off, nothing is written but success is still returned, so callers cannot tell
     * a skipped save from a real one.
     */
    override suspend fun saveRecentLocation(location: SearchLocation): Result<Unit> = try {
        Result.success(
            value = if (isRecentSearchesFeatureEnabled())
                localRecentSearchLocationDataSource.save(location)
            else Unit
        )
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

}
