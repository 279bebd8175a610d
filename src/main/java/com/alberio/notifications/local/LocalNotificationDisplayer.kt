/*
 * Contract for showing a local notification with a title, a message and an in-app destination
 * opened on tap.
 */
package com.alberio.notifications.local

import com.alberio.core.android.extensions.TextValue
import com.alberio.notifications.navigation.InternalNotificationNavigationTarget

interface LocalNotificationDisplayer {
    fun displayNotification(
        title: TextValue,
        message: TextValue,
        target: InternalNotificationNavigationTarget
    )
}
