/*
 * Retrofit interface for a user's auto-reply configuration: a POST saves it and a GET on the same
 * path loads it.
 */
package com.fenlelia.messaging.core.autoreply.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AutoReplyApiRest {

    /**
     * userId fills the path segment, and the converter serializes the request object as the body.
     */
    @POST("api/users/{userId}/auto_replies_config")
    suspend fun saveAutoReplyConfig(
        @Path("userId") userId: String,
        @Body autoReplyConfigurationApiRequest: AutoReplyConfigurationApiRequest,
    ): Response<Void>

    /**
     * Returns the body type directly, so a non-2xx response throws instead of returning.
     */
    @GET("api/users/{userId}/auto_replies_config")
    suspend fun getAutoReplyConfig(@Path("userId") userId: String): AutoReplyConfigurationApiResult
}
