/*
 * Declares the Retrofit endpoint that returns attachment credentials for the user given in the
 * path.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

import com.fenlelia.messaging.core.attachment.data.credentials.model.GetCredentialsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CredentialsApiRest {

    @GET("api/hal/{userId}/attachments/credentials")
    suspend fun getCredentials(
        @Path("userId") userId: String,
        @Query("contentType") contentType: String?
    ): GetCredentialsResponse
}
