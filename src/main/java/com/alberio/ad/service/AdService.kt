/*
 * Declares form-encoded and query endpoints for a single ad: loading it, contacting its
 * advertiser, reporting it and removing it. Each call returns an RxJava Single or Completable that
 * sends its request when subscribed.
 */
package com.alberio.ad.service

import com.alberio.ad.Ad
import com.alberio.ad.service.responses.ContactAdvertiserResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdService {

    @FormUrlEncoded
    @POST("v2/vip/anuncio.php")
    fun getAd(@Field("id") adId: String): Single<Ad>

    @FormUrlEncoded
    @POST("v2/mensajes/contactarAnunciante.php")
    fun contactAdvertiser(
        @Field("id") adId: String,
        @Field("nombre") name: String?,
        @Field("telefono") phone: String?,
        @Field("email") email: String?,
        @Field("mensaje") message: String?,
        @Field("captcha") captchaCode: String?,
        @Field("captcharesp") captchaResponse: String?
    ): Single<ContactAdvertiserResponse>

    /**
     * Returns a Completable, so only completion or error reaches the caller; complainType is sent
     * as the numeric t parameter.
     */
    @GET("v2/denunciar/marca.php")
    fun reportAd(
        @Query("id") adId: String,
        @Query("t") complainType: Int
    ): Completable

    /**
     * Removal sends the session token in the form alongside the ad id.
     */
    @FormUrlEncoded
    @POST("v2/misanuncios/borrar.php")
    fun removeAd(
        @Field("id") adId: String,
        @Field("token") userToken: String
    ): Completable
}
