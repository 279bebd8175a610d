/*
 * Retrofit endpoints that share one per-user path: POST asks for a code to be sent and PUT submits
 * a code for checking; userId fills the path and the request object is the body.
 */
package com.alberio.phoneverification.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PhoneVerificationService {
    @POST("/v2/users/{userId}/phone-verifications")
    suspend fun sendVerificationCode(
        @Path("userId") userId: String,
        @Body sendVerificationCodeRequest: SendVerificationCodeRequest
    )

    @PUT("/v2/users/{userId}/phone-verifications")
    suspend fun verifyCode(
        @Path("userId") userId: String,
        @Body request: VerifyCodeRequest
    )
}
