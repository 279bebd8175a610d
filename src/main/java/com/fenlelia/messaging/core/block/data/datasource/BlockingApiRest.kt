/*
 * Declares the Retrofit endpoints for one user's block on another, all on the same path and told
 * apart by HTTP verb. The check returns a parsed body, while block and unblock return the raw
 * response so callers read the status themselves.
 */
package com.fenlelia.messaging.core.block.data.datasource

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BlockingApiRest {

    @GET("api/hal/{userId}/block/{blockedUserId}")
    suspend fun isBlocked(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String
    ): IsBlockedDto

    @POST("api/hal/{userId}/block/{blockedUserId}")
    suspend fun blockUser(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String
    ): Response<Unit>

    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    suspend fun unblockUser(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String
    ): Response<Unit>
}
