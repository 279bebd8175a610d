/*
 * Retrofit coroutine endpoints that read and reset a user's saved-search match counters.
 */
package com.alberio.savedsearches.services

import com.alberio.savedsearches.models.AlertCounter
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SavedSearchesAlertsService {
    /**
     * The leading slash resolves against the host root and drops any path segment in the base URL.
     */
    @GET("/users/{userId}/matchcounters")
    suspend fun getAlertsCounter(@Path("userId") userId: String): List<AlertCounter>

    /**
     * Sends a POST with no body and ignores the response body.
     */
    @POST("/users/{userId}/matchcounters/{alertId}")
    suspend fun resetAlertCounter(@Path("userId") userId: String, @Path("alertId") alertId: String)
}
