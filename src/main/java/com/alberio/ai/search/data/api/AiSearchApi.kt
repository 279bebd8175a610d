/*
 * Retrofit endpoint that posts a SearchFiltersRequest body to /v3/search/ai and suspends until the
 * parsed SearchFiltersResponse arrives.
 */
package com.alberio.ai.search.data.api

import com.alberio.ai.search.data.api.model.SearchFiltersRequest
import com.alberio.ai.search.data.api.model.SearchFiltersResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AiSearchApi {
    @POST("/v3/search/ai")
    suspend fun getFiltersFromTextSearch(@Body request: SearchFiltersRequest): SearchFiltersResponse
}
