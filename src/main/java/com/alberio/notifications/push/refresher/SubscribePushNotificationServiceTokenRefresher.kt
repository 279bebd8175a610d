/*
 * Sends a new push token to the subscribe use case; any exception it throws is logged together
 * with the token.
 */
package com.alberio.notifications.push.refresher

import android.content.Context
import com.alberio.core.notifications.NotificationTokenRefresher
import com.alberio.notifications.push.logic.SubscribePushTokenUseCase
import timber.log.Timber

class SubscribePushNotificationServiceTokenRefresher(
    private val subscribePushTokenUseCase: SubscribePushTokenUseCase,
) : NotificationTokenRefresher {

    override suspend fun updateToken(token: String, context: Context) {
        try {
            subscribePushTokenUseCase(token)
        } catch (e: Exception) {
            Timber.e(e, "Error subscribing push notification token: $token")
            // Rethrowing keeps the failure visible to the caller, with the original exception
            // attached as the cause.
            throw SubscribePushNotificationException(e)
        }
    }
}
