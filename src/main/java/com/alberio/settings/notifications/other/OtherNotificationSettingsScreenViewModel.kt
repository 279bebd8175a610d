package com.alberio.settings.notifications.other

/**
 * Rows are shown in list order, one item view per entry.
 */
internal data class OtherNotificationSettingsScreenViewModel(
    val settings: List<OtherNotificationSettingsItemViewModel>
)
