/*
 * A null status means the setting has not loaded yet.
 */
package com.alberio.settings.notifications

internal data class NotificationsSettingsUiState(
    val chatEmailNotificationsEnabled: Boolean? = null,
    val error: Throwable? = null
)
