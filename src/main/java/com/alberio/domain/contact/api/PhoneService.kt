/*
 * Retrofit interface that fetches an ad's phones: adId fills the path, filteredProvinces is a
 * query parameter, and Retrofit leaves a null phoneTrackingId out of the query.
 */
package com.alberio.domain.contact.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PhoneService {

    @GET("/v1/classifieds/{adId}/phone")
    fun getPhones(
        @Path("adId") adId: String,
        @Query("filteredProvinces") filteredProvinces: String,
        @Query("phoneTrackingId") phoneTrackingId: String?
    ): Single<PhoneApiResponse>
}
