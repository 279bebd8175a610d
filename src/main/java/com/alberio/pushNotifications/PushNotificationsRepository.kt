/*
 * Suspend calls that register or remove a user's push token.
 */
package com.alberio.pushNotifications

interface PushNotificationsRepository {
    suspend fun subscribePushToken(token: String, userId: String)
    suspend fun unsubscribePushToken(token: String, userId: String)
}
