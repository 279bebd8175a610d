/*
 * Declares Retrofit GET endpoints for location lookup. Each returns an RxJava Single that emits
 * one parsed response or an error, and geocode takes a placeId like the one in an autocomplete
 * suggestion.
 */
package com.alberio.location

import com.alberio.location.entities.AutocompleteResponse
import com.alberio.location.entities.GeocodeResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface LocationService {

    @GET("/v1/locations/autocomplete")
    fun autocomplete(@Query("query") query: String): Single<AutocompleteResponse>

    @GET("/v1/locations/geocode")
    fun geocode(@Query("placeId") placeId: String): Single<GeocodeResponse>

    /**
     * Coordinates are sent as two separate query parameters, and the result has the same shape as
     * geocode's.
     */
    @GET("/v1/locations/reverseGeocode")
    fun reverseGeocode(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<GeocodeResponse>
}
