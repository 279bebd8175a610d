/*
 * Subscribes and unsubscribes push tokens by forwarding to the REST service. The user id goes in
 * the path and the token is wrapped in a request body.
 */
package com.alberio.notifications

import com.alberio.pushNotifications.PushNotificationsRepository

class NotificationsRepository(
    private val service: NotificationsService,
) : PushNotificationsRepository {

    override suspend fun subscribePushToken(token: String, userId: String) {
        service.subscribePushToken(userId, SubscribePushTokenRequest(token))
    }

    override suspend fun unsubscribePushToken(token: String, userId: String) {
        service.unsubscribePushToken(userId, SubscribePushTokenRequest(token))
    }
}
