/*
 * Declares a suspend lookup that sends filters as query parameters and returns a Result.
 */
package com.alberio.searchTracking.data

import retrofit2.http.QueryMap

interface SearchTrackingRepository {

    suspend fun getSearchTracking(@QueryMap filters: Map<String, String>): Result<SearchTrackingData>
}
