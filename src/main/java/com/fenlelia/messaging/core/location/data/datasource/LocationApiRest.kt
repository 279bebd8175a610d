/*
 * Retrofit reverse-geocoding call: latlng and key are sent as query parameters, and the reply is
 * converted to LocationApiResult.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiRest {

    @GET("maps/api/geocode/json")
    suspend fun getLocation(@Query("latlng") latLng: String,
                            @Query("key") googleApiKey: String): LocationApiResult
}
