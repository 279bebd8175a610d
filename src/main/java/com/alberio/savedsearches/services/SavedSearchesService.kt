/*
 * Declares a user's saved-search endpoints for Retrofit, with "v1"-prefixed twins for get, list,
 * save and update but not for delete. Every call returns a cold RxJava type, so nothing is sent
 * until someone subscribes. Paths have no leading slash, so they are appended to the base URL's
 * path.
 */
package com.alberio.savedsearches.services

import com.alberio.savedsearches.models.SavedSearchDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SavedSearchesService {

    /**
     * Completes on any successful response and emits an error for non-2xx responses or network
     * failures.
     */
    @DELETE("users/{userId}/savedsearches/{id}")
    fun delete(@Path("userId") userId: String, @Path("id") id: String): Completable

    /**
     * Removes every saved search of the user in one request.
     */
    @DELETE("users/{userId}/savedsearches")
    fun deleteAll(@Path("userId") userId: String): Completable

    @GET("users/{userId}/savedsearches/{saveSearchId}")
    fun get(@Path("userId") userId: String, @Path("saveSearchId") saveSearchId: String): Single<SavedSearchDto>

    @GET("users/{userId}/savedsearches")
    fun getAll(@Path("userId") userId: String): Single<List<SavedSearchDto>>

    /**
     * Same shape as get, but requested under the "v1/" prefix.
     */
    @GET("v1/users/{userId}/savedsearches/{saveSearchId}")
    fun getV1(@Path("userId") userId: String, @Path("saveSearchId") saveSearchId: String): Single<SavedSearchDto>

    @GET("v1/users/{userId}/savedsearches")
    fun getAllV1(@Path("userId") userId: String): Single<List<SavedSearchDto>>

    /**
     * The DTO becomes the JSON body through the Gson converter set up in
     * SavedSearchServiceBuilder.
     */
    @POST("users/{userId}/savedsearches")
    fun save(@Path("userId") userId: String, @Body savedSearchDto: SavedSearchDto): Completable

    @POST("v1/users/{userId}/savedsearches")
    fun saveV1(@Path("userId") userId: String, @Body savedSearchDto: SavedSearchDto): Completable

    /**
     * Replaces the saved search named in the path with the body sent.
     */
    @PUT("users/{userId}/savedsearches/{savedSearchId}")
    fun update(@Path("userId") userId: String, @Path("savedSearchId") savedSearchId: String, @Body savedSearchDto: SavedSearchDto): Completable

    @PUT("v1/users/{userId}/savedsearches/{savedSearchId}")
    fun updateV1(@Path("userId") userId: String, @Path("savedSearchId") savedSearchId: String, @Body savedSearchDto: SavedSearchDto): Completable
}
