/*
 * No-op implementation of the settings interactions; email notification changes are ignored.
 */
package com.alberio.settings.notifications.ui

import com.alberio.settings.notifications.NotificationSettingsUiInteractions

internal object Interactions : NotificationSettingsUiInteractions {
    override fun onChatEmailNotificationsChanged(enabled: Boolean) {
    }
}
