/*
 * Declares the user actions the notification settings screen reports.
 */
package com.alberio.settings.notifications

internal interface NotificationSettingsUiInteractions {

    fun onChatEmailNotificationsChanged(enabled: Boolean)
}
