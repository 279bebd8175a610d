/*
 * Collects every NotificationTokenRefresher registered in Koin, so a new refresher only needs a
 * Koin definition to be included.
 */
package com.alberio.notifications

import com.alberio.core.notifications.NotificationTokenRefresher
import com.alberio.notifications.push.refresher.NotificationTokenRefreshersProvider
import org.koin.core.component.KoinComponent

class AppNotificationTokenRefreshersProvider : NotificationTokenRefreshersProvider, KoinComponent {
    override fun provide(): List<NotificationTokenRefresher> = getKoin().getAll()
}
