/*
 * Declares two form-encoded POST endpoints that report an ad being shared or its contact details
 * being viewed, each sending the ad id as field "id".
 */
package com.alberio.statstracker.repository

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdStatsService {
    @FormUrlEncoded
    @POST("v2/mensajes/compartirAnuncio.php")
    fun notifySharedAd(@Field("id") adId: String): Completable

    @FormUrlEncoded
    @POST("v2/vip/datosContactoAnuncio.php")
    fun notifyContactAdView(@Field("id") adId: String): Completable
}
