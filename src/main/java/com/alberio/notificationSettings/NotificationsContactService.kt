/*
 * Retrofit API for the per-user chat settings resource: GET returns the current settings and PUT
 * sends new ones, both at the same path.
 */
package com.alberio.notificationSettings

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationsContactService {
    @GET("api/v1/users/{userId}/settings/chat")
    suspend fun getChatNotificationsSettings(
        @Path("userId") userId: String
    ): ChatNotificationsSettingsHttp

    @PUT("api/v1/users/{userId}/settings/chat")
    suspend fun setChatNotificationsSettings(
        @Path("userId") userId: String,
        @Body chatNotificationsSettingsHttp: ChatNotificationsSettingsHttp,
    )
}
