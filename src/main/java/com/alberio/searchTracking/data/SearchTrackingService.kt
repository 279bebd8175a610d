/*
 * Retrofit sends each filter entry as a query parameter on GET /v1/search-tracking.
 */
package com.alberio.searchTracking.data

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SearchTrackingService {

    @GET("/v1/search-tracking")
    suspend fun getSearchTracking(@QueryMap filters: Map<String, String>): SearchTrackingData

}
