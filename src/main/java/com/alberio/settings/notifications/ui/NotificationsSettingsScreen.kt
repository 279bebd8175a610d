/*
 * Builds the notification settings screen in Compose. The setup entry point gets a
 * NotificationSettingsViewModel from Koin, collects its state flow and passes both the state and
 * the view model, as the interactions handler, to a stateless screen. That screen puts an app bar
 * and three setting rows in a scaffold and hands any error in the state to the ErrorDispatcher.
 * The caller supplies the navigation callbacks and passes them straight through.
 */
package com.alberio.settings.notifications.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.CellRow
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.darkColorPalette
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.settings.R
import com.alberio.settings.notifications.NotificationSettingsUiInteractions
import com.alberio.settings.notifications.NotificationSettingsViewModel
import com.alberio.settings.notifications.NotificationsSettingsUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

@Composable
fun NotificationsSettingsScreenSetup(
    onBackPressed: () -> Unit,
    onManageAlertsButtonClicked: () -> Unit,
    onOtherNotificationsOptionClicked: () -> Unit
) {
    // The same view model instance is both the state source and the handler for switch changes
    // below.
    val viewModel = koinViewModel<NotificationSettingsViewModel>()
    // Delegating with by makes every emission of the flow recompose this function with the new
    // state.
    val state by viewModel.mutableStateFlow.collectAsState()

    // The screen sees only a state value and an interactions interface, so any
    // NotificationsSettingsUiState and NotificationSettingsUiInteractions can drive it.
    NotificationsSettingsScreen(
        state = state,
        interactions = viewModel,
        onBackPressed = onBackPressed,
        onManageAlertsButtonClicked = onManageAlertsButtonClicked,
        onOtherNotificationsOptionClicked = onOtherNotificationsOptionClicked
    )
}

@Composable
internal fun NotificationsSettingsScreen(
    state: NotificationsSettingsUiState,
    interactions: NotificationSettingsUiInteractions,
    onBackPressed: () -> Unit,
    onManageAlertsButtonClicked: () -> Unit,
    onOtherNotificationsOptionClicked: () -> Unit
) {
    // The app bar's trailing content lambda is empty, so the bar shows only the title and the
    // navigation action.
    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.setting_notifications.toTextValue(),
                onNavigationClick = onBackPressed
            ) {
            }
        }
    ) {
        Content(
            state = state,
            interactions = interactions,
            onManageAlertsButtonClicked = onManageAlertsButtonClicked,
            onOtherNotificationsOptionClicked = onOtherNotificationsOptionClicked
        )
        // The error is handled on top of the content rather than in place of it, and a null error
        // adds nothing.
        state.error?.let {
            ShowError(it)
        }
    }
}

@Composable
private fun Content(
    state: NotificationsSettingsUiState,
    interactions: NotificationSettingsUiInteractions,
    onManageAlertsButtonClicked: () -> Unit,
    onOtherNotificationsOptionClicked: () -> Unit
) {
    // Scrolling lets the rows stay reachable when the column is taller than the screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Only the button in this row navigates; the row itself has no click handler.
        CellRow(
            modifier = Modifier.fillMaxWidth(),
            title = string(R.string.notification_settings_alerts),
            subtitle = string(R.string.notification_settings_alerts_description),
            action = {
                MAButton(
                    value = R.string.notification_settings_alerts_button.toTextValue(),
                    style = MAButtonStyles.ghostPrimary,
                    onClick = onManageAlertsButtonClicked
                )
            }
        )

        // The switch is controlled by state. Its position changes only when the view model
        // publishes a new value: null shows unchecked and disabled, true shows checked and
        // enabled.
        CellRow(
            modifier = Modifier.fillMaxWidth(),
            title = string(R.string.notification_settings_chat_email),
            subtitle = string(R.string.notification_settings_chat_email_description),
            action = {
                // The switch stays disabled until the current setting is known
                Switch(
                    checked = state.chatEmailNotificationsEnabled ?: false,
                    onCheckedChange = { value -> interactions.onChatEmailNotificationsChanged(value) },
                    enabled = state.chatEmailNotificationsEnabled != null,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = darkColorPalette.primarySurface,
                        checkedTrackColor = darkColorPalette.primarySurface
                    )
                )
            }
        )

        // Here the whole row is clickable through its modifier, and the arrow icon is decorative
        // with no content description.
        CellRow(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOtherNotificationsOptionClicked() },
            title = string(R.string.notification_settings_others),
            subtitle = null,
            action = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Draws nothing itself; it only triggers the dispatcher as a side effect.
 */
@Composable
fun ShowError(throwable: Throwable) {
    // The dispatcher is looked up from Koin again on each recomposition of this function.
    val errorDispatcher: ErrorDispatcher = getKoin().get()
    // The local context must be an Activity, or this cast throws.
    val activity = LocalContext.current as Activity
    // Keying on the throwable dispatches once per distinct error. Recomposing with an equal
    // throwable does not dispatch again, and a new one restarts the effect.
    LaunchedEffect(throwable) {
        errorDispatcher.dispatchError(throwable, activity)
    }
}
