/*
 * Declares a Retrofit coroutine endpoint that returns typed autocomplete suggestions for a
 * location query string.
 */
package com.alberio.domain.search.common.api.service

import com.alberio.location.entities.AutocompleteResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestedLocationsService {
    @GET("/v1/locations/autocomplete/typed")
    suspend fun getSuggestedLocations(@Query("query") query: String): AutocompleteResponse
}
