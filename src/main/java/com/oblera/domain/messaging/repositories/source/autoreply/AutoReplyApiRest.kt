/*
 * Retrofit declaration of the per-user auto-reply configuration endpoint. Reads and writes share
 * one path, with userId filled into the {userId} segment.
 */
package com.oblera.domain.messaging.repositories.source.autoreply

import com.oblera.domain.messaging.repositories.model.api.AutoReplyConfigurationApiRequest
import com.oblera.domain.messaging.repositories.model.api.AutoReplyConfigurationApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AutoReplyApiRest {

    /**
     * Get the auto reply configuration of a user.
     *
     * @param userId User identifier.
     * @return The auto reply configuration
     */
    @GET("api/users/{userId}/auto_replies_config")
    suspend fun getAutoReplyConfig(
        @Path("userId")
        userId: String
    ): AutoReplyConfigurationApiResult

    /**
     * The request object is serialized as the body by the configured converter. Because the result
     * is Response<Void>, error statuses do not throw, and callers read isSuccessful instead of a
     * body.
     */
    @POST("api/users/{userId}/auto_replies_config")
    suspend fun saveAutoReplyConfig(
        @Path("userId") userId: String,
        @Body autoReplyConfigurationApiRequest: AutoReplyConfigurationApiRequest
    ): Response<Void>
}
