/*
 * A contract for handing a new notification token to an implementation, which suspends until the
 * work is done.
 */
package com.alberio.core.notifications

import android.content.Context

interface NotificationTokenRefresher {
    suspend fun updateToken(token: String, context: Context)
}
