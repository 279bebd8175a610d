/*
 * Retrofit definitions of the user profile endpoints. They read private and public profiles, check
 * verification status, request and confirm email verification, rename the user, upload an image,
 * and update the location and seller type. Every call except updateAccount returns an RxJava
 * Single or Completable that sends the request on subscription. updateAccount is a suspend
 * function with no result and must run inside a coroutine.
 */
package com.alberio.profile

import com.alberio.profile.data.PrivateProfileResponse
import com.alberio.profile.data.ProfileImageDto
import com.alberio.profile.data.ProfileLocationDto
import com.alberio.profile.data.PublicProfileResponse
import com.alberio.user.data.ChangeNameRequestBody

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {
    /**
     * A path that starts with a slash resolves from the host root and ignores any path in the base
     * URL. A path without one, as in verifyEmail, is appended to the base URL.
     */
    @GET("/v2/users/{userId}/profiles/private")
    fun getPrivateProfile(@Path("userId") userId: String): Single<PrivateProfileResponse>

    @GET("/v1/users/{userId}/profiles/public")
    fun getPublicProfile(@Path("userId") userId: String): Single<PublicProfileResponse>

    /**
     * Both query values are non-null Strings, so they are always sent.
     */
    @GET("/v1/users-verifications/{userId}")
    fun getUserVerification(
        @Path("userId") userId: String,
        @Query("origin") origin: String,
        @Query("adId") adId: String,
    ): Single<UserVerificationResponse>

    @GET("/v1/users/{userId}/pta-verifications/category/{categoryId}")
    fun getUserVerificationForPTA(
        @Path("userId") userId: String,
        @Path("categoryId") categoryId: String,
    ): Single<UserVerificationResponse>

    @PUT("v1/users/{userId}/email-verifications")
    fun verifyEmail(
        @Path("userId") userId: String,
        @Body token: VerifyEmailRequest,
    ): Completable

    @POST("v1/users/{userId}/email-verification-requests")
    fun requestEmailVerification(@Path("userId") userId: String): Completable

    @PUT("v1/users/{userId}/name")
    fun changeName(
        @Path("userId") userId: String,
        @Body userData: ChangeNameRequestBody,
    ): Completable

    @Multipart
    @POST("/v1/users/{userId}/images")
    fun uploadImage(
        @Path("userId") userId: String,
        @Part file: MultipartBody.Part,
    ): Single<ProfileImageDto>

    /** The same upload, sent when the CSRF-free upload flag is on. */
    @Multipart
    @POST("/v1/users/{userId}/images")
    fun uploadImageWithoutCSRF(
        @Path("userId") userId: String,
        @Part file: MultipartBody.Part,
    ): Single<ProfileImageDto>

    @PUT("v1/users/{userId}/location")
    fun updateLocation(
        @Path("userId") userId: String,
        @Body location: ProfileLocationDto,
    ): Completable

    @PUT("/api/v1/users/{userId}/seller-type")
    suspend fun updateAccount(
        @Path("userId") userId: String,
        @Body accountType: UpdateAccountRequest,
    )
}
