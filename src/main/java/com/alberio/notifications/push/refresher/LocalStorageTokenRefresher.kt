/*
 * Implements the notification token refresher by handing each new token straight to the token
 * repository; the context argument goes unused.
 */
package com.alberio.notifications.push.refresher

import android.content.Context
import com.alberio.core.notifications.NotificationTokenRefresher
import com.alberio.notifications.push.TokenRepository

class LocalStorageTokenRefresher(private val tokenRepository: TokenRepository) :
    NotificationTokenRefresher {

    override suspend fun updateToken(token: String, context: Context) {
        tokenRepository.updateToken(token)
    }
}
