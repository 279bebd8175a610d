/*
 * Retrofit interface for the phone verification endpoints, both keyed by the user id in the URL
 * path.
 */
package com.alberio.verification

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PhoneVerificationService {

    /**
     * Sends the phone as a JSON body and reads back a bare status.
     */
    @POST("api/v1/users/{userId}/verifyPhone")
    fun validatePhone(
        @Path("userId") userId: String,
        @Body verifyPhoneRequest: VerifyPhoneRequest
    ): Single<PhoneVerificationStatus>

    /**
     * The category id goes in as a query parameter. The status comes back wrapped in a response
     * object.
     */
    @GET("api/v1/users/{userId}/phoneVerificationStatus")
    fun getPhoneVerificationStatus(
        @Path("userId") userId: String,
        @Query("categoryId") categoryId: String
    ): Single<GetPhoneVerificationStatusResponse>
}
