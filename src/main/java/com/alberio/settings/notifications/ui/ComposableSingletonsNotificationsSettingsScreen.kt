/*
 * Holds two fixed composables: a decorative right-chevron icon, and the notifications settings
 * screen drawn from an all-null state with no-op handlers, so neither depends on caller input.
 */
package com.alberio.settings.notifications.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.alberio.settings.R
import com.alberio.settings.notifications.NotificationsSettingsUiState

@Composable
internal fun chevronIconContent() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
    )
}

// Renders the screen with an empty state and no-op callbacks.
@Composable
internal fun notificationsSettingsScreenContent() {
    NotificationsSettingsScreen(
        NotificationsSettingsUiState(null, null),
        Interactions,
        {},
        {},
        {},
    )
}
