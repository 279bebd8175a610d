/*
 * Shows the settings list and carries out each setting's action. SettingsScreenSetup gets the view
 * model from Koin and reads its state with lifecycle awareness. Row clicks go to the view model,
 * and SettingItem values emitted on its navigation flow are collected by CollectNavigation. That
 * collector turns them into navigation, a rating dialog, sharing or the consents editor. Finishing
 * the consents editor sets a remembered flag, which keeps ConsentsUpdatedDialog visible until it
 * is dismissed.
 */
package com.alberio.settings.ui

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.alberio.apprating.ui.AppRatingDialog
import com.alberio.components.ui.composables.Divider
import com.alberio.components.ui.composables.MAAlertDialog
import com.alberio.components.ui.composables.MenuItem
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.spaceBeforeLast
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.analytics.consents.showEditConsentsScreen
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.settings.R
import com.alberio.settings.SettingItem
import com.alberio.settings.SettingsViewModel
import com.alberio.settings.ShareAppUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx3.await
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/* Actions */

@Composable
private fun CollectNavigation(flow: MutableSharedFlow<SettingItem>) {
    val navigator = koinInject<Navigator>()
    val shareAppUseCase = koinInject<ShareAppUseCase>()
    val consentsManager = koinInject<ConsentsManager>()
    val activity = LocalActivity.current
    val component = LocalContext.current.asNavigationAwareComponent()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Held with remember so the flag survives recompositions; it is the only link between the
    // consents callback and the dialog below.
    val showConsentsUpdatedDialog = remember { mutableStateOf(false) }
    // Keyed on the flow instance, so collection restarts only if a different flow is passed and
    // stops when this composable leaves composition. Items are handled one at a time, so any item
    // emitted during a Share waits until the awaited share call finishes.
    LaunchedEffect(flow) {
        flow.collect { it: SettingItem ->
            when (it) {
                SettingItem.Notifications -> navigator.navigateToNotificationSettings(component)
                SettingItem.ProfileSettings -> navigator.navigateToProfileSettings(component)
                SettingItem.BankAccount -> navigator.navigateToCollectionsAndPaymentMethods(component)
                SettingItem.Addresses -> navigator.navigateToAddressList(component)
                // The rating dialog opens only when the current activity is a FragmentActivity;
                // for any other activity, or none, the click does nothing.
                SettingItem.Rate -> activity.let { if (it is FragmentActivity) AppRatingDialog.show(activity = it) }
                SettingItem.Share -> shareAppUseCase.execute(navigationAwareComponent = component).await()
                SettingItem.UserData -> navigator.navigateToUserData(navigationAwareComponent = component)
                SettingItem.Privacy -> navigator.navigateToUserConsents(component = component)
                // The hosting activity must be an AppCompatActivity for this cast. The trailing
                // lambda runs when the editor reports completion and raises the dialog flag.
                SettingItem.Consents -> consentsManager.showEditConsentsScreen(activity = activity as AppCompatActivity, lifecycleOwner = lifecycleOwner) { showConsentsUpdatedDialog.value = true }
            }
        }
    }
    // Read during composition, so setting the flag from the callback recomposes this function and
    // shows the dialog. Dismissing it resets the flag to false.
    if (showConsentsUpdatedDialog.value) {
        ConsentsUpdatedDialog { showConsentsUpdatedDialog.value = false }
    }
}

@Composable
fun ConsentsUpdatedDialog(onDismiss: () -> Unit) {
    MAAlertDialog(
        title = string(R.string.settings_dialog_title_consents_updated),
        text = string(R.string.settings_dialog_message_consents_updated),
        secondaryButtonText = string(R.string.dialog_button_accept),
        onSecondaryButtonClick = onDismiss,
        onDismiss = onDismiss,
    )
}

/**
 * Draws only from SettingsUiState and forwards clicks unchanged, so the same input always gives
 * the same list and this composable starts no actions itself.
 */
@Composable
fun SettingsScreen(
    state: SettingsUiState,
    onItemClick: (settingItem: SettingItem) -> Unit,
) {
    MAScaffold(
        topBar = { SettingsToolbar() },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spaceBeforeLast,
        ) {
            // One row per entry, in list order. The click passes the entry's own SettingItem, not
            // its position.
            items(state.settingViewModels) { item ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The row's built-in divider is turned off so that the optional divider below
                    // controls spacing on its own.
                    MenuItem(
                        icon = item.icon,
                        title = string(item.label),
                        badgeCount = item.pendingActions,
                        onClick = { onItemClick(item.settingItem) },
                    )
                    // Only entries flagged with isBottomDividerVisible get a divider, with 8dp of
                    // vertical padding around it.
                    if (item.isBottomDividerVisible) {
                        Divider(Modifier.padding(vertical = 8.dp))
                    }
                }
            }
            // When the version text is null no footer item is added at all, so the list ends with
            // the last setting row.
            state.versionAndEnvironmentText?.let {
                item {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle_S.medium(),
                        color = MaterialTheme.colors.onSurface,
                    )
                }
            }
        }
    }
}

/* Entry point compose function */

@Composable
fun SettingsScreenSetup() {
    val viewModel: SettingsViewModel = koinViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and keeps
    // the last value for recomposition.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Composed next to the screen so the navigation collector lives exactly as long as this entry
    // point.
    CollectNavigation(viewModel.navigationFlow)
    SettingsScreen(state = state) { viewModel.onSettingClicked(it) }
}
