/*
 * Retrofit endpoints for consents, account deletion and data export, each keyed by userId in the
 * path. The consent calls are suspend functions that return the parsed body or throw; the rest
 * return RxJava Completable or Single.
 */
package com.alberio.user.services

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.alberio.user.dto.ConsentsHttpRequest
import com.alberio.user.dto.ConsentsHttpResponse

interface PrivacyService {

    /**
     * Uses the same URL as updateConsents; only the body type differs.
     */
    @POST("/api/v1/users/{userId}/consents")
    suspend fun consentConditions(
        @Path("userId")
        userId: String,
        @Body
        consentConditionsHttpRequest: ConsentConditionsHttpRequest
    )

    @GET("/api/v1/users/{userId}/consents")
    suspend fun getConsentConditions(@Path("userId") userId: String): ConsentsHttpResponse

    @POST("/api/v1/users/{userId}/consents")
    suspend fun updateConsents(@Path("userId") userId: String, @Body consentsHttpRequest: ConsentsHttpRequest)

    /**
     * Without a leading slash this path resolves relative to the base URL, unlike the other paths
     * here.
     */
    @POST("v1/users/{userId}/requests/delete")
    fun deleteUser(
        @Path("userId")
        userId: String
    ): Completable

    @GET("/v1/users/{userId}/requests/export/files/current")
    fun getUserDataFilesLink(
        @Path("userId")
        userId: String
    ): Single<UserDataFilesLink>

    /**
     * Starts an export; requestUserDataStatus reads the same resource back with GET.
     */
    @POST("/v1/users/{userId}/requests/export")
    fun requestUserData(
        @Path("userId") userId: String
    ): Single<RequestUserDataResponse>

    @GET("/v1/users/{userId}/requests/export")
    fun requestUserDataStatus(
        @Path("userId") userId: String
    ): Single<RequestUserDataResponse>
}
