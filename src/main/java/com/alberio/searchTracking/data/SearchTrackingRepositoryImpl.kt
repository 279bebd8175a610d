/*
 * Turns the service call into a Result: a returned body becomes success, and any thrown Exception
 * becomes failure instead of propagating.
 */
package com.alberio.searchTracking.data

class SearchTrackingRepositoryImpl(private val searchTrackingService: SearchTrackingService) : SearchTrackingRepository {

    override suspend fun getSearchTracking(filters: Map<String, String>): Result<SearchTrackingData> {
        return try {
            Result.success(searchTrackingService.getSearchTracking(filters))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
