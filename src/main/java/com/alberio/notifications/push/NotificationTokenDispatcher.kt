/*
 * Passes a new push token to every NotificationTokenRefresher in list order.
 */
package com.alberio.notifications.push

import android.content.Context

import com.alberio.core.notifications.NotificationTokenRefresher
import com.alberio.core.utils.UITestUtils

class NotificationTokenDispatcher(
    private val notificationTokenRefreshers: List<NotificationTokenRefresher>
) {

    suspend fun updateToken(
        token: String,
        context: Context
    ) {
        // Returns without calling any refresher when UITestUtils.isEspresso() is true.
        if (UITestUtils.isEspresso()) return

        notificationTokenRefreshers.forEach {
            it.updateToken(token, context)
        }
    }
}
