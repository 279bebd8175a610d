/*
 * Supplies a list of notification token refreshers through a single method.
 */
package com.alberio.notifications.push.refresher

import com.alberio.core.notifications.NotificationTokenRefresher

interface NotificationTokenRefreshersProvider {
    fun provide(): List<NotificationTokenRefresher>
}
