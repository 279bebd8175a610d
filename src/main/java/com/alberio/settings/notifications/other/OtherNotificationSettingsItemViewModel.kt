/*
 * Immutable row state pairing a notification channel with display texts and its current on/off
 * setting.
 */
package com.alberio.settings.notifications.other

import com.alberio.core.android.extensions.TextValue
import com.alberio.notifications.push.NotificationChannel

data class OtherNotificationSettingsItemViewModel(
    val channel: NotificationChannel,
    val title: TextValue,
    val description: TextValue,
    val enabled: Boolean
)
