/*
 * Retrofit declaration of the endpoint that asks for a new two-factor code by POSTing to the
 * user's 2fa verifications path.
 */
package com.alberio.twoFactorAuthentication

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TwoFactorAuthenticationService {

    @POST("api/v1/users/{user_id}/verifications/2fa")
    suspend fun sendNewCode(
        @Path("user_id") userId: String,
        @Body body: SendNewCodeRequestBody = SendNewCodeRequestBody()
    )

    /**
     * Default request body used when callers pass none; its status defaults to NOT_VERIFIED.
     */
    data class SendNewCodeRequestBody(val status: String = "NOT_VERIFIED")
}
