/*
 * Holds the ordered list of per-channel rows shown on the other-notifications screen.
 */
package com.alberio.settings.notifications.other

data class OtherNotificationSettingsScreenViewModel(
    val settings: List<OtherNotificationSettingsItemViewModel>
)
