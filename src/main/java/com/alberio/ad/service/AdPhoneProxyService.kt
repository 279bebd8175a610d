/*
 * Declares a Retrofit GET that records a phone reveal for an ad and a user tracking id. The
 * response is typed Any, so no body shape is mapped.
 */
package com.alberio.ad.service

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AdPhoneProxyService {

    @GET("v2/mensajes/trackingPhone.php")
    fun getWasAdPhone(
        @Query("adId") adId: String,
        @Query("userTrackingId") userTrackingId: String
    ): Single<Any>
}
