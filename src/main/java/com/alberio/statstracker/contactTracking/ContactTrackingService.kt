/*
 * Retrofit interface that POSTs a NewLeadRequest body to /v1/leads and repeats the ad id as a
 * query parameter.
 */
package com.alberio.statstracker.contactTracking

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactTrackingService {

    @POST("/v1/leads")
    fun trackLead(@Body request: NewLeadRequest, @Query("adId") adId: String): Completable

    companion object {
        const val BASE_URL = "https://leads.example/"
    }
}
