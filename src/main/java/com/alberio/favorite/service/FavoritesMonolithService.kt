/*
 * Form-encoded POST endpoints for paging, adding, removing and clearing favourites. Ads are
 * identified by the idanuncio field, and pages come back as AdsListResponse.
 */
package com.alberio.favorite.service

import com.alberio.domain.common.ads.listings.entity.AdsListResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FavoritesMonolithService {
    @FormUrlEncoded
    @POST("v2/favoritos/favoritos.php")
    fun getFavorites(@Field("p") page: Int, @Field("r") resultPerPage: Int, @Field("timestamp") timestamp: String?): Single<AdsListResponse>

    @FormUrlEncoded
    @POST("v2/favoritos/insertFavorite.php")
    fun addFavorite(@Field("idanuncio") adId: String): Completable

    @FormUrlEncoded
    @POST("v2/favoritos/deleteFavorite.php")
    fun removeFavorite(@Field("idanuncio") adId: String): Completable

    @POST("v2/favoritos/deleteAllFavorites.php")
    fun deleteAllFavorites(): Completable
}
