/*
 * Holds one reusable composable lambda that renders NotificationsSettingsScreen with a null title
 * and home bar, the no-op Interactions object and empty click handlers, so no tap has any effect.
 */
package com.alberio.settings.notifications.ui

import androidx.compose.runtime.Composable
import com.alberio.settings.notifications.NotificationsSettingsUiState

@Suppress("ktlint:standard:property-naming", "ObjectPropertyName")
internal object ComposableSingletonsNotificationsSettingsScreenKt3 {
  val `lambda-3`: @Composable () -> Unit = {
      NotificationsSettingsScreen(
        uiState = NotificationsSettingsUiState(
          title = null,
          homeBar = null
        ),
        interactions = Interactions,
        onPushNotificationsClick = { },
        onVibrationClick = { },
        onSoundClick = { }
      )
  }
}
