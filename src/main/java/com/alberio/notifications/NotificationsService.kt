/*
 * Retrofit endpoints that add or remove a user's push token on the same subscriptions path.
 */
package com.alberio.notifications

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsService {

    @POST("/api/v1/users/{userId}/subscriptions")
    suspend fun subscribePushToken(
        @Path("userId") userId: String,
        @Body request: SubscribePushTokenRequest,
    )

    @HTTP(
        method = "DELETE",
        path = "/api/v1/users/{userId}/subscriptions",
        hasBody = true,
    )
    suspend fun unsubscribePushToken(
        @Path("userId") userId: String,
        @Body request: SubscribePushTokenRequest,
    )
}
