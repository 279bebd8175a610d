/*
 * Retrofit calls for one user's favourites, each scoped by the userId path segment. Fetching
 * returns a Single of AdListResponse, while adding, removing one or clearing all return a
 * Completable that only reports success or error.
 */
package com.alberio.favorite.service

import com.alberio.favorite.service.request.AddFavoriteRequest
import com.alberio.favorite.service.response.AdListResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteService {
    /**
     * Retrofit omits a query parameter whose value is null, so page or limit can be left out.
     */
    @GET("v1/users/{userId}/favorites")
    fun getFavoriteList(@Path("userId") userId: String, @Query("page") page: Int?, @Query("limit") limit: Int?): Single<AdListResponse>

    @POST("v1/users/{userId}/favorites")
    fun addFavorite(@Path("userId") userId: String, @Body adId: AddFavoriteRequest): Completable

    /**
     * The leading slash makes Retrofit resolve this path from the host root, instead of appending
     * it to the base URL's path as the GET and POST above do.
     */
    @DELETE("/v1/users/{userId}/favorites/{adId}")
    fun removeFavorite(@Path("userId") userId: String, @Path("adId") adId: String): Completable

    @DELETE("/v1/users/{userId}/favorites")
    fun removeAllFavorites(@Path("userId") userId: String): Completable
}
