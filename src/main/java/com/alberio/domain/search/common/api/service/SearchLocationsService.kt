/*
 * Declares Retrofit endpoints for location dictionaries: a coroutine text search narrowed by a
 * category id, and lookups of one locality or one zone by id that return RxJava 3 Single values.
 * Only the text search sends the fixed header, and the lookups place the id in the URL path.
 */
package com.alberio.domain.search.common.api.service

import com.alberio.domain.search.common.api.response.SearchLocationsApiResponse
import com.alberio.location.entities.Locality
import com.alberio.location.entities.Zone
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchLocationsService {
    @GET(value = "/v1/dictionaries/locations")
    @Headers("X-MA-Location-Experiment: false")
    suspend fun getLocations(@Query("searchTerm") searchTerm: String, @Query("categoryId") categoryId: String): SearchLocationsApiResponse

    @GET(value = "/v1/dictionaries/locations/localities/{localityId}")
    fun getLocalityById(@Path("localityId") localityId: String): Single<Locality>

    @GET(value = "/v1/dictionaries/locations/zones/{zoneId}")
    fun getZoneById(@Path("zoneId") zoneId: String): Single<Zone>
}
